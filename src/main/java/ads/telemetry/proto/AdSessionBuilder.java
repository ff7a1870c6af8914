/*
 * Builder for AdSession that also keeps string tags in its own insertion-ordered map.
 */
package ads.telemetry.proto;

public final class AdSessionBuilder extends com.google.protobuf.d_2 {
  private final java.util.Map<String, String> stringTags = new java.util.LinkedHashMap<>();

  public AdSessionBuilder() {
    super(AdSession.DEFAULT_INSTANCE);
  }

  public void putStringTags(String key, String value) {
    stringTags.put(key, value);
  }

  /**
   * Read-only live view: later puts show through, and writes through it throw
   * UnsupportedOperationException.
   */
  public java.util.Map<String, String> getStringTagsMap() {
    return java.util.Collections.unmodifiableMap(stringTags);
  }
}
