// Stands in for the Places SDK (com.google.android.libraries.places), which is not served: a
// place's name and address.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG, PHOTO_METADATAS, ADDRESS_COMPONENTS, TYPES }

    private final String name;
    private final String address;

    public Place(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        // Always null, even where the SDK would give the location.
        return null;
    }
}
