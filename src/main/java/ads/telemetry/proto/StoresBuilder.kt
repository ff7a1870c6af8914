/*
 * Forwards DSL list additions to the stores field of a StoresMessageBuilder and wraps that field's
 * current list for reading.
 */
package ads.telemetry.proto

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode

@OptIn(OnlyForUseByGeneratedProtoCode::class)
class StoresBuilder(private val builder: StoresMessageBuilder) {
    fun addAllStores(outer: DslList<Any, DslProxy>, values: Iterable<*>) {
        // The cast is unchecked, so element types are not verified before they reach the builder.
        @Suppress("UNCHECKED_CAST")
        builder.addAllStores(values as Iterable<Nothing>)
    }

    fun getStoresList(): DslList<Any, DslProxy> {
        val storesList = builder.storesList
        return DslList(storesList)
    }
}
