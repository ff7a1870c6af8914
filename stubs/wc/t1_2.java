// Stands in for the string wire field type of protobuf-lite as R8 renamed it inside the ads SDK
// (not served under this name).
package wc;

public final class t1_2 extends x1_2 {
}
