/*
 * Fixed table of symbol versions, each holding four sizes (sizeX, sizeY, dataSizeX, dataSizeY) and
 * an error-correction block layout. The constructor works out the total codeword count for each
 * entry. VERSIONS is built from literal values during class initialization, and each constructor
 * call sums the blocks of the AdCallback it is given. toString gives just the version number.
 */
package app.qr;

import app.core.AdCallback;

import com.google.android.gms.internal.ads.i6_2;

/**
 * Symbol versions with their sizes and error correction blocks.
 */
public final class QrVersion {

    /**
     * All versions; entries 25 to 30 are rectangular symbols.
     */
    public static final QrVersion[] VERSIONS = {
            new QrVersion(1,10,10,8,8, new AdCallback(5, new i6_2(1, 3), 0)),
            new QrVersion(2,12,12,10,10, new AdCallback(7, new i6_2(1, 5), 0)),
            new QrVersion(3,14,14,12,12, new AdCallback(10, new i6_2(1, 8), 0)),
            new QrVersion(4,16,16,14,14, new AdCallback(12, new i6_2(1, 12), 0)),
            new QrVersion(5,18,18,16,16, new AdCallback(14, new i6_2(1, 18), 0)),
            new QrVersion(6,20,20,18,18, new AdCallback(18, new i6_2(1, 22), 0)),
            new QrVersion(7,22,22,20,20, new AdCallback(20, new i6_2(1, 30), 0)),
            new QrVersion(8,24,24,22,22, new AdCallback(24, new i6_2(1, 36), 0)),
            new QrVersion(9,26,26,24,24, new AdCallback(28, new i6_2(1, 44), 0)),
            new QrVersion(10,32,32,14,14, new AdCallback(36, new i6_2(1, 62), 0)),
            new QrVersion(11,36,36,16,16, new AdCallback(42, new i6_2(1, 86), 0)),
            new QrVersion(12,40,40,18,18, new AdCallback(48, new i6_2(1, 114), 0)),
            new QrVersion(13,44,44,20,20, new AdCallback(56, new i6_2(1, 144), 0)),
            new QrVersion(14,48,48,22,22, new AdCallback(68, new i6_2(1, 174), 0)),
            new QrVersion(15,52,52,24,24, new AdCallback(42, new i6_2(2, 102), 0)),
            new QrVersion(16,64,64,14,14, new AdCallback(56, new i6_2(2, 140), 0)),
            new QrVersion(17,72,72,16,16, new AdCallback(36, new i6_2(4, 92), 0)),
            new QrVersion(18,80,80,18,18, new AdCallback(48, new i6_2(4, 114), 0)),
            new QrVersion(19,88,88,20,20, new AdCallback(56, new i6_2(4, 144), 0)),
            new QrVersion(20,96,96,22,22, new AdCallback(68, new i6_2(4, 174), 0)),
            new QrVersion(21,104,104,24,24, new AdCallback(56, new i6_2(6, 136), 0)),
            new QrVersion(22,120,120,18,18, new AdCallback(68, new i6_2(6, 175), 0)),
            new QrVersion(23,132,132,20,20, new AdCallback(62, new i6_2(8, 163), 0)),
            new QrVersion(24,144,144,22,22, new AdCallback(new i6_2(8, 156), new i6_2(2, 155))),

            new QrVersion(25,8,18,6,16, new AdCallback(7, new i6_2(1, 5), 0)),
            new QrVersion(26,8,32,6,14, new AdCallback(11, new i6_2(1, 10), 0)),
            new QrVersion(27,12,26,10,24, new AdCallback(14, new i6_2(1, 16), 0)),
            new QrVersion(28,12,36,10,16, new AdCallback(18, new i6_2(1, 22), 0)),
            new QrVersion(29,16,36,14,16, new AdCallback(24, new i6_2(1, 32), 0)),
            new QrVersion(30,16,48,14,22, new AdCallback(28, new i6_2(1, 49), 0)),
    };

    /**
     * Equals the entry's position in VERSIONS plus one, from 1 to 30.
     */
    public final int version;

    /**
     * For entries 1 to 24 sizeX equals sizeY; the rectangular entries 25 to 30 differ, for example
     * 8 by 18.
     */
    public final int sizeX;
    public final int sizeY;

    public final int dataSizeX;
    public final int dataSizeY;

    /** Data and ecc codewords for this version. */
    public final int totalCodewords;

    /**
     * Its blocks field must hold an i6_2 array, or the constructor's cast throws
     * ClassCastException.
     */
    public final AdCallback ecBlocks;

    /**
     * Stores the arguments as given without range checks; zero or negative sizes pass through
     * unchanged.
     */
    public QrVersion(int version, int sizeX, int sizeY, int dataSizeX, int dataSizeY,
                      AdCallback ecBlocks) {
        this.version = version;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.dataSizeX = dataSizeX;
        this.dataSizeY = dataSizeY;
        this.ecBlocks = ecBlocks;

        // Calculate the total number of data and ecc codewords in this version.
        int total = 0;
        // One ecCodewords value is added for every block, so all blocks in a version share it.
        int ecCodewords = ecBlocks.ecCodewords;
        i6_2[] ecbArray = (i6_2[]) ecBlocks.blocks;
        for (i6_2 ecBlock : ecbArray) {
            // Worked number: if ecCodewords were 5 and the only block had c 1 and d 3, the total
            // would be 1 * (3 + 5) = 8.
            total += ecBlock.c * (ecBlock.d + ecCodewords);
        }
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        // Gives only the number, for example "25" for the first rectangular entry.
        return String.valueOf(version);
    }
}
