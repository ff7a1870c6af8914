// Stands in for the fields of CameraX's ProcessCameraProvider (private there): the shared holder of the CameraX runtime and the app context.
package lifecycle

import android.content.Context
import androidx.camera.core.CameraX

class ProviderHolder private constructor() {
    @JvmField
    var runtime: CameraX? = null

    @JvmField
    var appContext: Context? = null

    companion object {
        @JvmStatic
        val instance = ProviderHolder()
    }
}
