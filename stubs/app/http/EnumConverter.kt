// Stands in for protobuf-lite's Internal.EnumLiteMap (renamed, not served): maps a wire number to
// its enum value.
package app.http

interface EnumConverter {
    fun toEnum(raw: Any): Any?
}
