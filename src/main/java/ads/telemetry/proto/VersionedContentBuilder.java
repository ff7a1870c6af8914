/*
 * Builder for VersionedContent, seeded with its shared default instance.
 */
package ads.telemetry.proto;

public final class VersionedContentBuilder extends com.google.protobuf.d_2 {
  public VersionedContentBuilder() {
    super(VersionedContent.DEFAULT_INSTANCE);
  }
}
