package app.history.filter;

/**
 * It has two abstract methods, so it cannot be implemented by a lambda.
 */
public interface ContentListener {
    void onPermissionResult(int requestCode);

    void onEmptyAction();

    /** The permission dialog's allow button: answers the request [type] the dialog was built for. */
    default void onPermissionAllow(int type) {
        onPermissionResult(type);
    }

    /** The permission dialog's cancel button. */
    default void onPermissionCancel() {
        onEmptyAction();
    }
}
