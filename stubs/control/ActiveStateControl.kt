// Stands in for the state of a CameraX camera2 control (internal: active flag, pending update, owning camera control and its completer).
package control

class ActiveStateControl(@JvmField val camera: Any?) {
    @JvmField
    var isActive = false

    @JvmField
    var pendingUpdate = false

    @JvmField
    var completer: Any? = null
}
