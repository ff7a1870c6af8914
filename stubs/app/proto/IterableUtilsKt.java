// Stands in for a protobuf-lite internal base that app.proto.ProtoMessageBase extends (R8-renamed,
// not in the served protobuf-javalite under this name).
package app.proto;

public abstract class IterableUtilsKt {
}
