// Stands in for Glide's ModelLoader under the app's name.
package loaders;

public class BillingResponses {
}
