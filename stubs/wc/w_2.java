// Stands in for protobuf-lite's default-instance parser as R8 renamed it inside the ads SDK (not
// served under this name); nothing in the app parses the telemetry messages.
package wc;

public final class w_2 {
}
