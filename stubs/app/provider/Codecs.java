// Stands in for the ML Kit internal holder of the default codec (obfuscated); none is set here.
package app.provider;

public final class Codecs {
    public static Codec defaultCodec;
}
