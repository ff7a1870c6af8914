/*
 * Bridges a DSL string map to the string tags of an AdSessionBuilder: puts go straight to the
 * builder, and build wraps its current map.
 */
package ads.telemetry.proto

import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode

@OptIn(OnlyForUseByGeneratedProtoCode::class)
class TagsBuilder(private val builder: AdSessionBuilder) {
    fun putStringTag(outer: DslMap<String, String, DslProxy>, key: String, value: String) {
        // A repeated key replaces the earlier value, as with protobuf map puts.
        builder.putStringTags(key, value)
    }

    fun build(): DslMap<String, String, DslProxy> {
        val value = builder.stringTagsMap
        return DslMap(value)
    }
}
