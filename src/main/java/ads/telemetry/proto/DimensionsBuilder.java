/*
 * Builder for Dimensions, seeded with Dimensions' shared default instance.
 */
package ads.telemetry.proto;

public final class DimensionsBuilder extends com.google.protobuf.d_2 {
  public DimensionsBuilder() {
    super(Dimensions.DEFAULT_INSTANCE);
  }
}
