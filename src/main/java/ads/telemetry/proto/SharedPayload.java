/*
 * Message type pairing a SessionState in sharedData_ with an EventWrapper in payload_; l
 * dispatches by ordinal to a byte, null, a wc.a1_2, new instances, a SharedPayloadBuilder, the
 * default instance or the lazily created PARSER.
 */
package ads.telemetry.proto;

public final class SharedPayload extends com.google.protobuf.e_2 {
  /**
   * Both message fields start null, DEFAULT_INSTANCE included.
   */
  public SessionState sharedData_;
  public EventWrapper payload_;
  public static final SharedPayload DEFAULT_INSTANCE = new SharedPayload();
  public static volatile wc.w_2 PARSER;

  static {
    com.google.protobuf.e_2.x(SharedPayload.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final java.lang.Object l(wc.x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] os = {"sharedData_", "payload_"};
        java.lang.String info = "";
        return new wc.a1_2(DEFAULT_INSTANCE, info, os);
      case 3:
        return new SharedPayload();
      case 4:
        return new SharedPayloadBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Volatile read first, then a recheck under the class lock, so racing first callers all
        // get one PARSER.
        wc.w_2 parser = PARSER;
        if (parser == null) {
          synchronized (SharedPayload.class) {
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
