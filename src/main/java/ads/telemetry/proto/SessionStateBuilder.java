/*
 * Builder for SessionState, seeded with SessionState's shared default instance.
 */
package ads.telemetry.proto;

public final class SessionStateBuilder extends com.google.protobuf.d_2 {
  public SessionStateBuilder() {
    super(SessionState.DEFAULT_INSTANCE);
  }
}
