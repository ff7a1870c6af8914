// Stands in for the TCF consent checker of Google Analytics for Firebase (obfuscated internal, not
// served).
package tcf;

public class TcfChecker {
    public Object owner;

    public boolean isSupported() {
        return false;
    }

    public boolean shouldClear() {
        return false;
    }
}
