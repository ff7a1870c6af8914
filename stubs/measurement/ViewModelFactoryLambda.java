// Stands in for an R8-merged task of Google Analytics for Firebase's event manager (obfuscated
// internal, not served).
package measurement;

public class ViewModelFactoryLambda implements Runnable {
    public ViewModelFactoryLambda(EventManager manager, MeasurementApp app, int kind) {
    }

    public void run() {
    }
}
