// Stands in for CameraX's SurfaceOutputImpl (internal): holds the completer finished when the output closes.
package processing

import concurrent.CompleterCallback

class SurfaceOutputEntry {
    @JvmField
    var closeCompleter: CompleterCallback? = null
}
