/*
 * Forwards DSL list additions to the batch field of a TextLazyInit builder and wraps that field's
 * current list for reading.
 */
package ads.telemetry.proto

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode

@OptIn(OnlyForUseByGeneratedProtoCode::class)
class BatchBuilder(private val builder: TextLazyInit) {
    fun addAllBatch(outer: DslList<Any, DslProxy>, values: Iterable<*>) {
        // The cast is unchecked, so element types are not verified before they reach the builder.
        @Suppress("UNCHECKED_CAST")
        builder.addAllBatch(values as Iterable<Nothing>)
    }

    fun getBatchList(): DslList<Any, DslProxy> {
        val batchList = builder.batchList
        return DslList(batchList)
    }
}
