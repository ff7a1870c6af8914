// Stands in for a library's object-constructor interface that the merged adapter implements
// (renamed internal).
package billing;

public interface BillingResponses {
    Object construct();
}
