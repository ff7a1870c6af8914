// Stands in for the Places SDK (com.google.android.libraries.places), which is not served.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
