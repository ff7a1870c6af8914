// Stands in for protobuf-lite's generated-message base as R8 renamed it inside the ads SDK's
// telemetry protos (the served protobuf-javalite names its members otherwise). Nothing in the app
// builds or parses these messages: l answers the generated method kinds, k makes a builder.
package com.google.protobuf;

public abstract class e_2 {
    /** The answer of the generated code to one method kind; a stand-in message has none. */
    public Object l(wc.x_2 method) {
        return null;
    }

    /** A new builder, as the message's own code makes it. */
    public final d_2 k() {
        // This is null here, since l answers null for every kind.
        return (d_2) l(wc.x_2.NEW_BUILDER);
    }

    /** Registers the default instance of type; nothing here looks one up, so none is kept. */
    public static void x(Class<?> type, e_2 defaultInstance) {
    }
}
