package app.color.model

/** One gradient of the customiser's list: [a] is its id, [b] its two colours, top first. */
data class ColorEntry(val a: Int, val b: List<Int>) {
    /**
     * Alias of b: the two gradient colours, top first.
     */
    val colors: List<Int> get() = b
}
