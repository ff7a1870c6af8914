// Stands in for an ads SDK listener (obfuscated internal, not served).
package listeners;

public class IndexedListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }
}
