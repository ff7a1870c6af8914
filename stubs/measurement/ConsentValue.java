// Stands in for the consent values of Google Analytics for Firebase (obfuscated internal, not
// served).
package measurement;

public enum ConsentValue {
    UNINITIALIZED
}
