// Stands in for the builder of the ads SDK's SharedPayload telemetry message, which no file of the
// tree holds (the SDK is not served).
package ads.telemetry.proto;

public final class SharedPayloadBuilder extends com.google.protobuf.d_2 {
    public SharedPayloadBuilder() {
        super(SharedPayload.DEFAULT_INSTANCE);
    }
}
