// Stands in for the Unity Ads store bridge (Unity Ads is not served); its callback does nothing.
package com.unity3d.services.store.core.api

class Store {
    companion object {
        @JvmStatic
        fun a(operationId: Int?, result: String?) {}
    }
}
