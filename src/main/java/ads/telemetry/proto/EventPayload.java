/*
 * Message type whose value_ field holds one of five message classes, with valueCase_ alongside it;
 * l dispatches on the ordinal of a wc.x_2 to return a byte, null, a wc.a1_2, a new instance, a
 * GenericBuilder, the default instance or the lazily built PARSER.
 */
package ads.telemetry.proto;

public final class EventPayload extends com.google.protobuf.e_2 {
  public static final EventPayload DEFAULT_INSTANCE = new EventPayload();
  public static volatile wc.w_2 PARSER;

  static {
    com.google.protobuf.e_2.x(EventPayload.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final java.lang.Object l(wc.x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The two field names lead, followed by the five classes value_ may hold, in a fixed
        // order.
        Object[] os = {
      "value_",
            "valueCase_",
            InitializationResponse.class,
            AdData.class,
            PlayerConfigResponse.class,
            ErrorResponse.class,
            VersionedPayload.class,
        };
        java.lang.String info = "";
        return new wc.a1_2(DEFAULT_INSTANCE, info, os);
      case 3:
        return new EventPayload();
      case 4:
        // No dedicated builder class here: case 4 returns a GenericBuilder constructed with 7.
        return new GenericBuilder(7);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        wc.w_2 parser = PARSER;
        if (parser == null) {
          synchronized (EventPayload.class) {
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
