// Stands in for a library's event-log writer (renamed internal): its compiled insert statement.
package eventlog;

import android.database.sqlite.SQLiteStatement;

public class EventLogWriter {
    public SQLiteStatement insertStatement;
}
