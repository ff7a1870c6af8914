/*
 * Abstract class adding no members of its own beyond ProtoEnumSupport.
 */
package app.proto;

public abstract class ProtoEnumBase extends ProtoEnumSupport {}
