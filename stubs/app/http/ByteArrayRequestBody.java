// Stands in for OkHttp's byte-array RequestBody (not in the first commit): length, media type and
// bytes.
package app.http;

public class ByteArrayRequestBody {
    public final int contentLength;
    public final MediaType contentType;
    public final byte[] content;

    public ByteArrayRequestBody(int contentLength, MediaType contentType, byte[] content) {
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.content = content;
    }
}
