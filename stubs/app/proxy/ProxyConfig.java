// Stands in for a local proxy server's settings under the app's name: debug logging is off.
package app.proxy;

public final class ProxyConfig {
    public static final boolean DEBUG = false;

    private ProxyConfig() {
    }
}
