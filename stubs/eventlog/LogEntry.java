// Stands in for a library's event-log entry (renamed internal).
package eventlog;

public class LogEntry {
    public String name;
    public String value;
    public long createdAt;
    public long updatedAt;
    public String source;
}
