// Stands in for an ML Kit component provider interface (obfuscated; not served under this name).
package app.provider;

public interface Provider {
}
