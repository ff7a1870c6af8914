package kg

/** A Play Store ("market://") code: the app it names. */
data class ProductData(val productName: String?) {
    /**
     * Empty companion; extension functions can still be declared on it.
     */
    companion object
}
