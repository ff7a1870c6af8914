/*
 * Message type with version_ and content_ fields; l maps each wc.x_2 ordinal to a byte, null, a
 * wc.a1_2, a new instance, a VersionedContentBuilder, the default instance or the lazily created
 * PARSER, and throws for any other ordinal.
 */
package ads.telemetry.proto;

public final class VersionedContent extends com.google.protobuf.e_2 {
  public VersionedContent() {
    wc.h_2 emptyBytes = wc.i_2.c;
  }
  /**
   * Must stay above the static block so that block sees a non-null instance.
   */
  public static final VersionedContent DEFAULT_INSTANCE = new VersionedContent();
  public static volatile wc.w_2 PARSER;

  static {
    com.google.protobuf.e_2.x(VersionedContent.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final java.lang.Object l(wc.x_2 method) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] os = {"version_", "content_"};
        java.lang.String info = "";
        return new wc.a1_2(DEFAULT_INSTANCE, info, os);
      case 3:
        return new VersionedContent();
      case 4:
        return new VersionedContentBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation: the recheck under the class lock keeps concurrent first calls
        // from storing two objects.
        wc.w_2 parser = PARSER;
        if (parser == null) {
          synchronized (VersionedContent.class) {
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
