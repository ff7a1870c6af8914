// Stands in for protobuf-lite's message builder base as R8 renamed it inside the ads SDK's telemetry
// protos (the served protobuf-javalite names its members otherwise): it starts from the message's
// default instance.
package com.google.protobuf;

public class d_2 {
    public final e_2 defaultInstance;

    public d_2(e_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
