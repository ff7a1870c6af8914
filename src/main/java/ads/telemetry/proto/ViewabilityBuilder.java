/*
 * Builder for Viewability, seeded with Viewability's shared default instance.
 */
package ads.telemetry.proto;

public final class ViewabilityBuilder extends com.google.protobuf.d_2 {
  public ViewabilityBuilder() {
    super(Viewability.DEFAULT_INSTANCE);
  }
}
