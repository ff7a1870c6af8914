// Stands in for the measurement SDK's consent sources (obfuscated internal, not served): where a
// consent setting came from, each with its one-character code.
package app.measurement;

public enum ConsentSource {
    UNSET, MANIFEST, API, TCF, INITIALIZATION;

    public final char code = (char) ('0' + ordinal());
}
