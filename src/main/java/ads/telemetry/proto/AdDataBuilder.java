/*
 * Builder for AdData, seeded with AdData's shared default instance.
 */
package ads.telemetry.proto;

public final class AdDataBuilder extends com.google.protobuf.d_2 {
  public AdDataBuilder() {
    super(AdData.DEFAULT_INSTANCE);
  }
}
