// Stands in for Google Play services' tagged logger as app.core2.AppVersionUtils reads it (its tag
// and message formatting are private in the served play-services-basement).
package app.logging;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public String formatMessage(String message) {
        return message;
    }
}
