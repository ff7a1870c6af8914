package app.history.filter

/** A screen that opens the suggestion dialog and creates the code it confirms. */
interface FilterHost

