// Stands in for Glide's byte-array loader converter (renamed internal): the data class and the
// conversion of the bytes to it.
package modelloader;

public interface ByteArrayConverter {
    Object convert(byte[] data);

    Class getDataClass();
}
