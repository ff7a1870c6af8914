// Stands in for OkHttp's RealResponseBody (obfuscated): content type, length and source.
package app.http;

import qj.n_2;

public class d0_2 {
    public final String b;
    public final long c;
    public final n_2 d;

    public d0_2(String contentType, long contentLength, n_2 source) {
        this.b = contentType;
        this.c = contentLength;
        this.d = source;
    }
}
