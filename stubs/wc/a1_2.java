// Stands in for protobuf-lite's raw message info as R8 renamed it inside the ads SDK (not served
// under this name): the default instance, the encoded field info and the field names.
package wc;

public final class a1_2 {
    public final com.google.protobuf.e_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public a1_2(com.google.protobuf.e_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
