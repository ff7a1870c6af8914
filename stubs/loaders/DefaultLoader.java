// Stands in for Glide's UnitModelLoader under the app's name (kind picks the model it hands on).
package loaders;

public class DefaultLoader extends BillingResponses {
    public final int kind;

    public DefaultLoader(int kind) {
        this.kind = kind;
    }
}
