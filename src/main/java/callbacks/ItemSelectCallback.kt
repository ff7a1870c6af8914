package callbacks

/** Receives the row a list hands out when it is tapped (an album or a picture). */
typealias ItemSelectCallback = (Any?) -> Unit
