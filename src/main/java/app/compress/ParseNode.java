/*
 * Immutable state of an encoding search. It holds the newest step of a backward EncodeOp chain,
 * the mode, the count of literal bytes not yet wrapped in a LiteralRun, and the bits spent,
 * pending literal headers included. Each add method returns a new node; flushLiterals turns
 * pending bytes into a LiteralRun, and canReach compares two nodes' costs. ReadSuccess table
 * entries pack a value in the low 16 bits and its bit length above.
 */
package app.compress;

public final class ParseNode {
    public static final ParseNode INITIAL = new ParseNode(EncodeOp.EMPTY, 0, 0, 0);
    public final int bitCount;
    public final int byteCount;
    public final EncodeOp step;
    public final int mode;

    public ParseNode(EncodeOp opPrev, int mode, int bytes, int bitCount) {
        this.step = opPrev;
        this.mode = mode;
        this.byteCount = bytes;
        this.bitCount = bitCount;
    }

    public final ParseNode addLiteral(int position) {
        int byteCount = this.byteCount;
        EncodeOp step = this.step;
        int bitCount = this.bitCount;
        int mode = this.mode;
        // Modes 4 and 2 switch to mode 0 before a literal byte is counted, paying the table's bit
        // length.
        if (mode == 4 || mode == 2) {
            int packedCode = ReadSuccess.LATCH_TABLE[mode][0];
            step = new BitFieldOp(step, packedCode & 65535, packedCode >> 16);
            bitCount += packedCode >> 16;
            mode = 0;
        }
        // Costs mirror LiteralRun's headers: 18 bits (10 of header plus 8) for the first byte and
        // byte 31, and 9 for byte 62, where two 10-bit headers become one 21-bit header. Other
        // bytes cost 8. So 63 bytes total 525 bits, exactly what LiteralRun writes.
        if (byteCount == 0 || byteCount == 31) {
            bitCount += 18;
        } else if (byteCount == 62) {
            bitCount += 9;
        } else {
            bitCount += 8;
        }
        ParseNode nextNode = new ParseNode(step, mode, byteCount + 1, bitCount);
        // Capping runs at 2078 bytes keeps count-31 at most 2047 in LiteralRun's 16-bit field. The
        // run ends at this byte, hence position + 1.
        if (nextNode.byteCount == 2078) {
            return nextNode.flushLiterals(position + 1);
        }
        return nextNode;
    }

    public final ParseNode flushLiterals(int position) {
        int byteCount = this.byteCount;
        if (byteCount == 0) {
            return this;
        }
        // position is one past the last pending byte: flushing 3 bytes at position 10 makes a run
        // covering indexes 7 to 9.
        return new ParseNode(new LiteralRun(this.step, position - byteCount, byteCount), this.mode, 0, this.bitCount);
    }

    public final boolean canReach(ParseNode node) {
        // True when this node costs no more bits than node, after paying to latch to node's mode
        // and for the literal-header difference. Header cost by pending bytes is 0 for none, 10
        // for 1 to 31, 20 for 32 to 62 and 21 above. For example, 5 pending bytes against 40 adds
        // 10.
        int total = ReadSuccess.LATCH_TABLE[this.mode][node.mode] >> 16;
        int bits = this.bitCount + total;
        int byteCount = this.byteCount;
        int otherByteCount = node.byteCount;
        if (byteCount < otherByteCount) {
            int ownShiftBits = 20;
            int otherShiftBits = otherByteCount > 62 ? 21 : otherByteCount > 31 ? 20 : otherByteCount > 0 ? 10 : 0;
            if (byteCount <= 62) {
                ownShiftBits = byteCount > 31 ? 20 : byteCount > 0 ? 10 : 0;
            } else {
                ownShiftBits = 21;
            }
            bits += otherShiftBits - ownShiftBits;
        } else if (byteCount > otherByteCount && otherByteCount > 0) {
            bits += 10;
        }
        return bits <= node.bitCount;
    }

    /**
     * Pending literal bytes are not turned into a LiteralRun here, so callers flush them first.
     * count is written in 4 bits in mode 2 and in 5 otherwise.
     */
    public final ParseNode addCopy(int mode, int count) {
        EncodeOp encodeOp = this.step;
        int bitCount = this.bitCount;
        if (mode != this.mode) {
            int packedCode = ReadSuccess.LATCH_TABLE[this.mode][mode];
            encodeOp = new BitFieldOp(encodeOp, packedCode & 65535, packedCode >> 16);
            bitCount += packedCode >> 16;
        }
        int countBits = mode == 2 ? 4 : 5;
        return new ParseNode(new BitFieldOp(encodeOp, count, countBits), mode, 0, bitCount + countBits);
    }

    /**
     * The mode is unchanged: a table value for distance goes out in 4 or 5 bits, then finalBits in
     * 5.
     */
    public final ParseNode addDistance(int distance, int finalBits) {
        int countBits = this.mode == 2 ? 4 : 5;
        return new ParseNode(new BitFieldOp(new BitFieldOp(this.step, ReadSuccess.SHIFT_TABLE[this.mode][distance], countBits), finalBits, 5), this.mode, 0, this.bitCount + countBits + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ReadSuccess.MODE_NAMES[mode], bitCount, byteCount);
    }
}
