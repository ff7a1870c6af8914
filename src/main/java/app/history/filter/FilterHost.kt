package app.history.filter

/** A screen that opens the suggestion dialog and creates the code it confirms. */
interface FilterHost

/** The suggestion dialog's name for its host. */
typealias ContactCallbacks = FilterHost
