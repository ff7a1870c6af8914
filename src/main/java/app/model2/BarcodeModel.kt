/*
 * Immutable holder of an id, a character limit, a title and a hint.
 */
package app.model2

data class BarcodeModel(
    val id: Int,
    val maxCharacter: Int,
    val textTitle: String,
    val textHint: String
) {
    /**
     * Mixes the fields as id, title, hint, then maxCharacter; for example, id=1 with empty strings
     * and maxCharacter=5 gives ((31+0)*31+0)*31+5 = 29796.
     */
    override fun hashCode(): Int =
        ((id * 31 + textTitle.hashCode()) * 31 + textHint.hashCode()) * 31 + maxCharacter

    override fun toString(): String =
        "BarcodeModel(id=$id, textTitle=$textTitle, textHint=$textHint, maxCharacter=$maxCharacter)"
}
