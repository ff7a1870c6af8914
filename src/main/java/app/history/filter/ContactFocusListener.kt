package app.history.filter

/** What the remove-confirm dialog reports its "yes" to, under the name the dialog uses. */
typealias ContactFocusListener = HistoryItemListener
