// Stands in for a conditional user property record of Google Analytics for Firebase (obfuscated
// internal, not served): its app id and property.
package app.measurement;

public class EventRecord {
    public String appId;
    public Property property;

    /** The user property. */
    public static class Property {
        public Object getValue() {
            return null;
        }
    }
}
