// Stands in for a library's file-open failure (renamed internal): it wraps the cause.
package fileio;

public class WriteException extends Exception {
    public WriteException(Throwable cause) { super(cause); }
}
