// Stands in for Glide's Uri/String loaders under the app's name: a loader handing on to another.
package loaders;

public class DelegatingLoader extends BillingResponses {
    public final BillingResponses delegate;
    public final int kind;

    public DelegatingLoader(BillingResponses delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
