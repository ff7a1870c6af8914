/*
 * Builder for ImpressionData2, seeded with its default instance and held by SessionWrapper.
 */
package ads.telemetry.proto;

public final class ImpressionDataBuilder extends com.google.protobuf.d_2 {
  public ImpressionDataBuilder() {
    super(ImpressionData2.DEFAULT_INSTANCE);
  }
}
