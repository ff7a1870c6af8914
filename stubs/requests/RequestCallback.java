// Stands in for a library's error callback interface (obfuscated; not served under this name).
package requests;

public interface RequestCallback {
    void onError(Throwable throwable);
}
