// Stands in for an ML Kit internal codec (obfuscated; not served under this name).
package app.provider;

public class Codec {
}
