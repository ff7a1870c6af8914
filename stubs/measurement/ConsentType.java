// Stands in for the consent types of Google Analytics for Firebase (obfuscated internal, not
// served).
package measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
