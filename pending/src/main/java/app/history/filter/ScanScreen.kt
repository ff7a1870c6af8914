package app.history.filter

/** Marks the camera scan screen. */
interface ScanScreen
