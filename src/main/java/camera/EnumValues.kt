package camera

/** The values of an enum kept as plain ints (constants numbered from 1). */
object EnumValues {
    /** The constants 1..[count] in declaration order. */
    @JvmStatic
    fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}
