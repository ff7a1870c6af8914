package app.history.filter;

/**
 * It has two abstract methods, so it cannot be implemented by a lambda.
 */
public interface ContentListener {
    void onPermissionResult(int requestCode);

    void onEmptyAction();
}
