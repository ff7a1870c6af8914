// Stands in for an R8-merged lambda class: datatransport's load of the active transport contexts (no
// events are stored here, so none is active) and Firebase platform-info's version extractors (b names
// the platform value).
package com.applovin.impl.sdk.nativeAd

import app.auth.VersionExtractor
import com.google.android.datatransport.runtime.TransportContext
import store.EventStore
import store.StoreFunction

class d_2(@JvmField val b: Int) : StoreFunction, VersionExtractor {
    override fun apply(store: EventStore): Any? = emptyList<TransportContext>()
}
