/*
 * Message type whose value_ field carries one of ten message classes, tracked by valueCase_;
 * newBuilder and l both route through the shared DEFAULT_INSTANCE, and l returns, by ordinal, a
 * byte, null, a wc.a1_2, a new instance, an EventWrapperBuilder, the default instance or the
 * lazily created PARSER.
 */
package ads.telemetry.proto;

public final class EventWrapper extends com.google.protobuf.e_2 {
  /**
   * A new instance starts with valueCase_ at 0 and value_ null.
   */
  public int valueCase_ = 0;
  public com.google.protobuf.e_2 value_;
  public static final EventWrapper DEFAULT_INSTANCE = new EventWrapper();
  public static volatile wc.w_2 PARSER;

  static {
    com.google.protobuf.e_2.x(EventWrapper.class, DEFAULT_INSTANCE);
  }

  public static EventWrapperBuilder newBuilder() {
    // The cast throws ClassCastException if the object from k is not an EventWrapperBuilder.
    return (EventWrapperBuilder) DEFAULT_INSTANCE.k();
  }

  @java.lang.Override
  public final java.lang.Object l(wc.x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Field names first, then the ten candidate classes for value_.
        Object[] os = {
      "value_",
            "valueCase_",
            InitializationRequest.class,
            ImpressionData2.class,
            OperativeEvent.class,
            Viewability.class,
            PlayerConfigRequest.class,
            TokenRequest.class,
            VersionedContent.class,
            ImpressionConfiguration.class,
            PrivacyUpdate.class,
            DiagnosticEvents.class,
        };
        java.lang.String info = "";
        return new wc.a1_2(DEFAULT_INSTANCE, info, os);
      case 3:
        return new EventWrapper();
      case 4:
        return new EventWrapperBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        wc.w_2 parser = PARSER;
        if (parser == null) {
          synchronized (EventWrapper.class) {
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
