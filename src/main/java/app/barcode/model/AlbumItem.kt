package app.barcode.model

/** A picture folder of the image picker: its name, its pictures, and whether it is the one shown. */
data class AlbumItem(
    val name: String,
    val images: ArrayList<Image>,
    var selected: Boolean = false,
)
