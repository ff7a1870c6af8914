// Stands in for AndroidX Core's accessibility node provider for API 26 and up (package-private in
// the served library).
package accessibility;

public class NodeProviderV26 {
    public final Object compat;

    public NodeProviderV26(Object compat) {
        this.compat = compat;
    }
}
