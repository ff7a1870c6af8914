/*
 * Message type whose listed fields run from bitField0_ through limitedSessionToken_, with only
 * timestamps_ and sessionToken_ declared here; l answers ordinal-based requests with a byte, null,
 * a wc.a1_2, a new instance, a SessionStateBuilder, the default instance or the shared PARSER.
 */
package ads.telemetry.proto;

public final class SessionState extends com.google.protobuf.e_2 {
  /**
   * Null until set, so a fresh instance has no Timestamps.
   */
  public Timestamps timestamps_;
  /**
   * Every instance starts out pointing at the same static wc.i_2.c value.
   */
  public wc.i_2 sessionToken_ = wc.i_2.c;
  public static final SessionState DEFAULT_INSTANCE = new SessionState();
  public static volatile wc.w_2 PARSER;

  static {
    com.google.protobuf.e_2.x(SessionState.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final java.lang.Object l(wc.x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] os = {
      "bitField0_",
            "sessionToken_",
            "timestamps_",
            "",
            "developerConsent_",
            "",
            "currentState_",
            "testData_",
            "appStartTime_",
            "sdkStartTime_",
            "limitedSessionToken_",
        };
        java.lang.String info = "";
        return new wc.a1_2(DEFAULT_INSTANCE, info, os);
      case 3:
        return new SessionState();
      case 4:
        return new SessionStateBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates PARSER under the class lock; the null recheck stops a second object from
        // replacing one another thread just stored.
        wc.w_2 parser = PARSER;
        if (parser == null) {
          synchronized (SessionState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new wc.w_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
