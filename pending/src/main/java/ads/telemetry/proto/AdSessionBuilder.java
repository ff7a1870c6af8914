package ads.telemetry.proto;

public final class AdSessionBuilder extends com.google.protobuf.d_2 {
  public AdSessionBuilder() {
    super(AdSession.DEFAULT_INSTANCE);
  }
}
