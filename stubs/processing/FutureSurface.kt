// Stands in for CameraX's settable surface future (internal): holds the completer that provides the surface.
package processing

import concurrent.CompleterCallback

class FutureSurface {
    @JvmField
    var completer: CompleterCallback? = null
}
