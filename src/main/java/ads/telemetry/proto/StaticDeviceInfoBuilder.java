/*
 * Builder for StaticDeviceInfo, seeded with its shared default instance.
 */
package ads.telemetry.proto;

public final class StaticDeviceInfoBuilder extends com.google.protobuf.d_2 {
  public StaticDeviceInfoBuilder() {
    super(StaticDeviceInfo.DEFAULT_INSTANCE);
  }
}
