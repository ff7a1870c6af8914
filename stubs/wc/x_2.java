// Stands in for protobuf-lite's generated method kinds as R8 renamed them inside the ads SDK
// (not served under this name); the messages' l switches on their order.
package wc;

public enum x_2 {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
