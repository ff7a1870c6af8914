package app.http;

import camera.MeasurementRunner;

import java.io.Closeable;

/**
 * An HTTP response. Closing it closes its body.
 */
public final class Response implements Closeable {

    /**
     * The protocol of this response.
     */
    public final Protocol protocol;

    /**
     * The HTTP status code.
     */
    public final int code;

    /**
     * The HTTP status message.
     */
    public final String message;

    /**
     * The handshake of this response.
     */
    public final ContactCallbacks handshake;

    /**
     * The response headers.
     */
    public final Headers headers;

    /**
     * The response body; null if this response has none.
     */
    public final ResponseBody body;

    /**
     * The network response.
     */
    public final Response networkResponse;

    /**
     * The prior response.
     */
    public final Response priorResponse;

    /**
     * Extra data taken over from the builder.
     */
    public final MeasurementRunner extraInfo;

    /**
     * The request that produced this response.
     */
    public final FragmentDeleteBinding request;

    /**
     * The time when the request was sent.
     */
    public final long sentRequestAtMillis;

    /**
     * The time when the response was received.
     */
    public final long receivedResponseAtMillis;

    /**
     * The cache response.
     */
    public final Response cacheResponse;

    public Response(final JavascriptSupport builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        this.headers = new Headers(builder.headersBuilder);
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
        this.extraInfo = builder.extraInfo;
    }

    /**
     * Returns the header value for {@code name}, or null if there is none.
     */
    public final String header(String name) {
        return headers.get(name);
    }

    /**
     * Closes the response body. Equivalent to {@code body.close()}; throws if this response has
     * no body.
     */
    @Override
    public final void close() {
        if (body == null) {
            throw new IllegalStateException(
                    "response is not eligible for a body and must not be closed");
        }
        body.close();
    }

    @Override
    public final String toString() {
        return "Response{"
                + "protocol=" + protocol
                + ", code=" + code
                + ", message=" + message
                + ", url=" + request.url
                + '}';
    }
}
