// Stands in for Play services App Set's storage failure (obfuscated internal).
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) { super(message); }
}
