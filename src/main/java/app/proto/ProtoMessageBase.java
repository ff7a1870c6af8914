/*
 * Abstract class adding no members of its own beyond IterableUtilsKt.
 */
package app.proto;

public abstract class ProtoMessageBase extends IterableUtilsKt {
}
