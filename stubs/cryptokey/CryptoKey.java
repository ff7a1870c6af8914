// Stands in for the key base class of the Tink crypto library as shaded inside the Google Mobile
// Ads SDK (not served). Nothing in the app reaches it.
package cryptokey;

public abstract class CryptoKey {
}
