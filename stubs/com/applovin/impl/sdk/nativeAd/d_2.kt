// Stands in for an R8-merged datatransport lambda (loads the active transport contexts): no events are stored here, so none is active.
package com.applovin.impl.sdk.nativeAd

import com.google.android.datatransport.runtime.TransportContext
import store.EventStore
import store.StoreFunction

class d_2(private val kind: Int) : StoreFunction {
    override fun apply(store: EventStore): Any? = emptyList<TransportContext>()
}
