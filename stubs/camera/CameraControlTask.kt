// Stands in for a CameraX camera2 control update step (internal Runnable): no camera session exists here, so there is nothing to update.
package camera

class CameraControlTask(private val control: CameraControlImpl, private val kind: Int) : Runnable {
    override fun run() {
    }
}
