// Stands in for a library's table of Galois fields (renamed internal): the QR code field.
package galois;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class Fields {
    public static final GenericGF qrField = GenericGF.QR_CODE_FIELD_256;
}
