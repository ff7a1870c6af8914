package app.color.model

/** One plain colour of the customiser's list: [a] is its id, [b] the colour. */
data class ColorItem(val a: Int, val b: Int) {
    /**
     * color and id are aliases of b and a.
     */
    val color: Int get() = b
    val id: Int get() = a
}
