package converter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and time text of the barcode rows: dates as MM-dd-yyyy, times as HH:mm. */
object ConverterSet {
    /**
     * A formatter per call, since SimpleDateFormat is not thread-safe; the device's default time
     * zone applies.
     */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
}
