package app.barcode.model

/** What text taken from the clipboard is: a web address or plain text. */
enum class ContentKind {
    /**
     * There are only two kinds, so anything that is not URL is TEXT.
     */
    URL,
    TEXT,
}
