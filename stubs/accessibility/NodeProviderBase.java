// Stands in for AndroidX Core's accessibility node provider for old API levels (package-private in
// the served library).
package accessibility;

public class NodeProviderBase {
    public final Object compat;

    public NodeProviderBase(Object compat) {
        this.compat = compat;
    }
}
