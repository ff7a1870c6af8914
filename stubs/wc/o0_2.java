// Stands in for protobuf-lite's map entry metadata as R8 renamed it inside the ads SDK (not served
// under this name): the key and value field types and the default value.
package wc;

public final class o0_2 {
    public final x1_2 keyType;
    public final x1_2 valueType;
    public final Object defaultValue;

    public o0_2(x1_2 keyType, x1_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
