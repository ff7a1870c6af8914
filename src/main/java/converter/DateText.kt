package converter

/** The date and time of this epoch-millisecond moment, as the history rows show them. */
fun Long.toDateText(): String = ConverterSet.formatDate(this) + " " + ConverterSet.formatTime(this)
