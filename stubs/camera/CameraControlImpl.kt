// Stands in for CameraX camera2's Camera2CameraControlImpl (internal): the executor its updates run on.
package camera

import java.util.concurrent.Executor

class CameraControlImpl(@JvmField val executor: Executor)
