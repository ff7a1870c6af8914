/*
 * Message type that lists thirteen field-name slots, from bitField0_ to bannerSize_; l returns, by
 * the ordinal of a wc.x_2, a byte, null, a wc.a1_2 built from that list, a fresh instance, an
 * ImpressionDataBuilder, the default instance or the lazily created PARSER.
 */
package ads.telemetry.proto;

public final class ImpressionData2 extends com.google.protobuf.e_2 {
  public ImpressionData2() {
    wc.h_2 emptyBytes = wc.i_2.c;
  }
  /**
   * Declared before the static block, so it is already assigned when the block passes it to
   * com.google.protobuf.e_2.x; moving the block above this line would pass null.
   */
  public static final ImpressionData2 DEFAULT_INSTANCE = new ImpressionData2();
  public static volatile wc.w_2 PARSER;

  static {
    com.google.protobuf.e_2.x(ImpressionData2.class, DEFAULT_INSTANCE);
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
            "sessionCounters_",
            "staticDeviceInfo_",
            "dynamicDeviceInfo_",
            "campaignState_",
            "impressionOpportunityId_",
            "placementId_",
            "requestImpressionConfiguration_",
            "scarSignal_",
            "",
            "",
            "adRequestType_",
            "bannerSize_",
        };
        java.lang.String info = "";
        return new wc.a1_2(DEFAULT_INSTANCE, info, os);
      case 3:
        return new ImpressionData2();
      case 4:
        return new ImpressionDataBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is copied to a local so the volatile is read once; the recheck inside the class
        // lock means concurrent first calls still store a single object.
        wc.w_2 parser = PARSER;
        if (parser == null) {
          synchronized (ImpressionData2.class) {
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
