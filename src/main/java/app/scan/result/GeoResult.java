/*
 * Holds a geographic location as a geo: string under the GOOGLE_MAPS schema, shows that string
 * unchanged, and gives its comma-separated parts one per line as contents.
 */
package app.scan.result;

import schema.BarcodeSchema;

import java.util.List;

public final class GeoResult implements BarcodeSubtypeItem {
    public final String location;
    public final BarcodeSchema schema;

    public GeoResult(String locationString) {
        this.location = locationString;
        this.schema = BarcodeSchema.GOOGLE_MAPS;
        // Splits the text left after removePrefix on commas; the first three parts are read with
        // getOrNull, so a string with fewer parts gives null rather than an exception.
        List parts = kotlin.text.StringsKt.split(export.TextFieldsKt.removePrefix(locationString, "geo:"), new String[]{","}, false, 0);
        String part = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 0);
        part = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
        part = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 2);
    }

    public GeoResult(String latitude, String longitude) {
        // Builds the location string, so latitude "1.5" and longitude "2.5" give "geo:1.5,2.5".
        this("geo:" + latitude + "," + longitude);
    }

    @Override
    public final String getDisplayText() {
        return this.location;
    }

    @Override
    public final BarcodeSchema getType() {
        return this.schema;
    }

    @Override
    public final String getContents() {
        // For "geo:1.5,2.5" the contents become "1.5\n2.5", with every comma turned into a
        // newline.
        return kotlin.text.StringsKt.replace(export.TextFieldsKt.removePrefix(this.location, "geo:"), ",", "\n", false);
    }
}
