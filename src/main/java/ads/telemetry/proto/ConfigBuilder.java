/*
 * Builder for Config, seeded with Config's shared default instance.
 */
package ads.telemetry.proto;

public final class ConfigBuilder extends com.google.protobuf.d_2 {
  public ConfigBuilder() {
    super(Config.DEFAULT_INSTANCE);
  }
}
