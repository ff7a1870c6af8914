package app.barcode.model

/** Row layout of one line in the scan-detail list. */
enum class ContentType {
    /**
     * TITLE_TEXT is the default layout of a ContentScanData row.
     */
    TITLE_TEXT,
    TEXT_ONLY,
    TEXT_HEAD,
}
