// Stands in for the CSV library's row writer (opencsv's CSVWriter; not served): writes each row as comma-separated, double-quoted fields, one row a line.
package csv

import java.io.Closeable
import java.io.Writer

class CsvWriter(private val writer: Writer) : Closeable {

    /** Writes [row] through [buffer]: every field quoted with inner quotes doubled; a null field stays empty. */
    fun writeRow(row: Array<out String?>, buffer: StringBuilder) {
        row.forEachIndexed { index, field ->
            if (index > 0) buffer.append(',')
            if (field != null) buffer.append('"').append(field.replace("\"", "\"\"")).append('"')
        }
        buffer.append('\n')
        writer.write(buffer.toString())
    }

    override fun close() {
        writer.flush()
        writer.close()
    }
}
