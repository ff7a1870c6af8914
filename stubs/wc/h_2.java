// Stands in for protobuf-lite's byte string as R8 renamed it inside the ads SDK (not served under
// this name).
package wc;

public abstract class h_2 {
}
