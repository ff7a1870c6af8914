/*
 * Builder type that EventWrapper's newBuilder casts to, seeded with its default instance.
 */
package ads.telemetry.proto;

public final class EventWrapperBuilder extends com.google.protobuf.d_2 {
  public EventWrapperBuilder() {
    super(EventWrapper.DEFAULT_INSTANCE);
  }
}
