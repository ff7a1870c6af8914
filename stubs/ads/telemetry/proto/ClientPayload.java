// Stands in for a message of the ads SDK's telemetry protos that no file of the tree holds (the SDK
// is not served); the other messages only name its type.
package ads.telemetry.proto;

public final class ClientPayload extends com.google.protobuf.e_2 {
}
