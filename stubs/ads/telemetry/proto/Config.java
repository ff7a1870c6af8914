// Stands in for a message of the ads SDK's telemetry protos that no file of the tree holds (the SDK
// is not served): only its default instance, which its builder starts from.
package ads.telemetry.proto;

public final class Config extends com.google.protobuf.e_2 {
    public static final Config DEFAULT_INSTANCE = new Config();
}
