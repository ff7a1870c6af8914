package host

/**
 * The main screen, as its tab fragments see it.
 */
interface MainActivityHost
