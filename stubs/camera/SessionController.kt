// Stands in for CameraX's capture-session controller (an internal class merged into camera.MultiplexedCallback): the executor its session steps run on.
package camera

import java.util.concurrent.Executor

class SessionController(@JvmField val executor: Executor)
