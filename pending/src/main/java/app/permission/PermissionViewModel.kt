package app.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Permission answers of the main screen: storage/media, and the one asked from a dialog.
 */
class PermissionViewModel : ViewModel() {
    val permissionGranted = MutableLiveData<Boolean>()
    val dialogPermissionGranted = MutableLiveData<Boolean>()
}
