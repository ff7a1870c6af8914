// Stands in for a task of a local proxy server under the app's name: the key it is filed under.
package app.proxy;

public interface ProxyTask {
    int getKey();
}
