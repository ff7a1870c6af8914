// Stands in for the ads SDK's R8-merged builder of several telemetry messages (the SDK is not
// served); kind tells the message apart, and nothing in the app builds one.
package ads.telemetry.proto;

public final class GenericBuilder {
    public final int kind;

    public GenericBuilder(int kind) {
        this.kind = kind;
    }

    public GenericBuilder(int kind, int extra) {
        this(kind);
    }
}
