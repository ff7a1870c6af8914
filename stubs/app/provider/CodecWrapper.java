// Stands in for an ML Kit internal object made from a codec (obfuscated).
package app.provider;

public class CodecWrapper {
    public final Codec codec;

    public CodecWrapper(Codec codec) {
        this.codec = codec;
    }
}
