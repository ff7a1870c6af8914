package events

/** A place picked on the map, posted to the location form. */
data class LocationPickedEvent(val longitude: Double, val latitude: Double)
