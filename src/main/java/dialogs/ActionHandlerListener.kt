package dialogs

import app.history.filter.ContentListener

/**
 * A host of the permission dialogs: an allowed request comes as its code, a cancel as a dismiss.
 */
interface ActionHandlerListener : ContentListener {
    fun handlePermissionAction(code: Int)

    fun onDialogDismissed()

    /**
     * A permission result keeps its request code; an empty action counts as a dismiss.
     */
    override fun onPermissionResult(requestCode: Int) = handlePermissionAction(requestCode)

    override fun onEmptyAction() = onDialogDismissed()
}
