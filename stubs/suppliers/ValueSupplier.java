// Stands in for a small supplier interface of a library (obfuscated; not served under this name).
package suppliers;

public interface ValueSupplier {
}
