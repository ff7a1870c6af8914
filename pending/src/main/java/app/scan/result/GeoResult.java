package app.scan.result;

import schema.BarcodeSchema;

import java.util.List;

public final class GeoResult implements BarcodeSubtypeItem {
    public final String location;
    public final BarcodeSchema schema;

    public GeoResult(String locationString) {
        this.location = locationString;
        // The schema is always GOOGLE_MAPS, whatever the location text holds.
        this.schema = BarcodeSchema.GOOGLE_MAPS;
        List parts = ui.j_2.b0(le.d_2.e(locationString, "geo:"), new String[]{","});
        String part = (String) gi.g_2.L(0, parts);
        part = (String) gi.g_2.L(1, parts);
        part = (String) gi.g_2.L(2, parts);
    }

    public GeoResult(String latitude, String longitude) {
        // Delegates to the single-string constructor, so only the combined location is stored, not
        // the separate coordinates.
        this(x0.a_2.f("geo:", latitude, ",", longitude));
    }

    @Override
    public final String getDisplayText() {
        // Returns the location exactly as passed in, with any scheme prefix kept.
        return this.location;
    }

    @Override
    public final BarcodeSchema getType() {
        return this.schema;
    }

    @Override
    public final String getContents() {
        return ui.h_2.N(le.d_2.e(this.location, "geo:"), ",", "\n");
    }
}
