package app.options

/**
 * How the detail screen opens: [tab] is the page it starts on (0 = content), and [isProduct] marks
 * a product barcode (shown with the product searches).
 */
data class DetailOptions(val tab: Int = 0, val isProduct: Boolean = false)
