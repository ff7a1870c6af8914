// Stands in for the measurement SDK's flag-value supplier interface (obfuscated).
package app.measurement;

public interface FlagSupplier {
    Object getFlagValue();
}
