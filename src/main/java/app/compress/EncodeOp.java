/*
 * Base of the encoding steps, linked backwards through prev; EMPTY, a zero-bit field with no
 * predecessor, starts the chain in ParseNode.INITIAL.
 */
package app.compress;

import bits.VersionInfo;

public abstract class EncodeOp {
    public static final BitFieldOp EMPTY = new BitFieldOp(null, 0, 0);
    public final EncodeOp prev;

    public abstract void encode(VersionInfo versionInfo, byte[] data);

    public EncodeOp(EncodeOp prev) {
        this.prev = prev;
    }
}
