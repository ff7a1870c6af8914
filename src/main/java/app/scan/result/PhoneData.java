/*
 * Wraps a phone number for the PHONE schema, displayed with a tel: prefix and returned raw as
 * contents.
 */
package app.scan.result;

import schema.BarcodeSchema;

public final class PhoneData implements BarcodeSubtypeItem {
    public final String number;
    public final BarcodeSchema schema;

    public PhoneData(String number) {
        this.number = number;
        this.schema = BarcodeSchema.PHONE;
    }

    @Override
    public final String getDisplayText() {
        // The number "5551234" displays as "tel:5551234", and a null number gives "tel:null".
        return "tel:" + this.number;
    }

    @Override
    public final BarcodeSchema getType() {
        return this.schema;
    }

    @Override
    public final String getContents() {
        return this.number;
    }
}
