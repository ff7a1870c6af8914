/*
 * Sends one HTTP request and builds its response through the chain's exchange object, whose field
 * h is the HttpCodec that does the wire I/O. The steps run in a fixed order: request headers, an
 * optional Expect: 100-continue flush, a byte-array request body, finishRequest, response headers,
 * then a response body. Each I/O failure is handed to exchange.g before it is rethrown, and any
 * throwable leaves through sneakyThrow.
 */
package net.jalvovia;

import com.google.android.gms.internal.play_billing.v5_2;

import app.http.a0_2;
import app.http.b0_2;
import app.http.c0_2;
import app.http.d0_2;
import app.http.r_2;
import app.http.y_2;
import app.http.z_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.logging.Logger;

import jj.h_2;

import net.jalvovia.f_2;

import qj.k_2;
import qj.m_2;
import qj.n_2;
import qj.q_2;

import camera.j1_2;

public final class ExchangeInterceptor implements r_2 {
    /**
     * When true, a 101 response gets the fixed body hj.b_2.d instead of a stream opened from the
     * codec.
     */
    public final boolean forWebSocket;

    public ExchangeInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final c0_2 a(f_2 chain) {
        try {
            j1_2 exchange = chain.c;
            if (exchange == null) {
                throw new IllegalStateException();
            }

            y_2 request = chain.e;
            boolean hasRequestBody = false;

            // Taken before the headers are written and stored as field k in the first builder and
            // in any 100-continuation builder, while field l gets the time after the headers are
            // read.
            long startMillis = System.currentTimeMillis();

            try {
                exchange.f.getClass();
                ((HttpCodec) exchange.h).writeRequestHeaders(request);
                exchange.f.getClass();
            } catch (IOException e) {
                exchange.f.getClass();
                exchange.g(e);
                throw e;
            }

            b0_2 responseBuilder = null;
            // A body is sent only when v5_2.g accepts the request's field b and the request has a
            // body; otherwise the outer else calls h_2.c and writes nothing.
            if (v5_2.g(request.b) && request.d != null) {
                // With this header the request is flushed and response headers are read at once
                // through exchange.e(true); a non-null builder from that read means the body is
                // skipped.
                if ("100-continue".equalsIgnoreCase(request.a("Expect"))) {
                    hasRequestBody = true;
                    try {
                        ((HttpCodec) exchange.h).flushRequest();
                    } catch (IOException e) {
                        exchange.f.getClass();
                        exchange.g(e);
                        throw e;
                    }
                    exchange.f.getClass();
                    responseBuilder = exchange.e(true);
                }

                // Unless the server already answered the expect-continue request, write the request body now.
                if (responseBuilder == null) {
                    exchange.b = false;
                    a0_2 body = request.d;
                    // The body is cast to z_2, and its field b is the length passed both to
                    // createRequestBody and to the jj.a_2 wrapper; any other body type throws
                    // ClassCastException.
                    long contentLength = ((z_2) body).b;
                    exchange.f.getClass();
                    q_2 sink = ((HttpCodec) exchange.h).createRequestBody(request, contentLength);
                    sink = new jj.a_2(exchange, sink, contentLength);
                    Logger logger = k_2.a;
                    m_2 bufferedSink = new m_2(sink);
                    z_2 bytesBody = (z_2) body;
                    byte[] content = bytesBody.c;
                    bufferedSink.b(bytesBody.d, bytesBody.b, content);
                    bufferedSink.close();
                } else {
                    // The server answered before the body was sent.
                    ((h_2) exchange.c).c(exchange, true, false, null);
                    if ((exchange.d().h == null ? 0 : 1) == 0) {
                        ((HttpCodec) exchange.h).connection().i();
                    }
                }
            } else {
                ((h_2) exchange.c).c(exchange, true, false, null);
            }

            // Reached on every path: after a body was written, after it was skipped because of an
            // early response, or when no body was allowed.
            try {
                ((HttpCodec) exchange.h).finishRequest();
            } catch (IOException e) {
                exchange.f.getClass();
                exchange.g(e);
                throw e;
            }

            if (!hasRequestBody) {
                exchange.f.getClass();
            }

            // Read response headers so we can determine status code.
            if (responseBuilder == null) {
                responseBuilder = exchange.e(false);
            }

            responseBuilder.a = request;
            responseBuilder.e = exchange.d().f;
            responseBuilder.k = startMillis;
            responseBuilder.l = System.currentTimeMillis();
            c0_2 response = responseBuilder.a();
            int code = response.d;

            // A 100 status is followed by the actual response headers, so read them again once.
            if (code == 100) {
                b0_2 continuationBuilder = exchange.e(false);
                continuationBuilder.a = request;
                continuationBuilder.e = exchange.d().f;
                continuationBuilder.k = startMillis;
                continuationBuilder.l = System.currentTimeMillis();
                response = continuationBuilder.a();
                code = response.d;
            }

            exchange.f.getClass();
            // Only a 101 on a WebSocket exchange skips opening the codec's body; a 101 when
            // forWebSocket is false still gets a streamed body.
            if (this.forWebSocket && code == 101) {
                b0_2 bodyBuilder = new b0_2(response);
                bodyBuilder.g = hj.b_2.d;
                response = bodyBuilder.a();
            } else {
                b0_2 bodyBuilder = new b0_2(response);
                try {
                    // The codec may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    exchange.f.getClass();
                    String contentType = response.a("Content-Type");
                    // The codec's reported length goes into both the jj.b_2 wrapper and the d0_2
                    // body, whose field c is checked later for 204 and 205.
                    long contentLength = ((HttpCodec) exchange.h).responseContentLength(response);
                    qj.r_2 source = ((HttpCodec) exchange.h).openResponseBody(response);
                    source = new jj.b_2(exchange, source, contentLength);
                    Logger logger = k_2.a;
                    n_2 n2 = new n_2(source);
                    d0_2 body = new d0_2(contentType, contentLength, n2);
                    bodyBuilder.g = body;
                    response = bodyBuilder.a();
                } catch (IOException e) {
                    exchange.f.getClass();
                    exchange.g(e);
                    throw e;
                }
            }

            // Connection: close on either response field b or the response itself makes the
            // codec's connection call i(); the response is still returned.
            String connection = response.b.a("Connection");
            if ("close".equalsIgnoreCase(connection)) {
                ((HttpCodec) exchange.h).connection().i();
            } else {
                connection = response.a("Connection");
                if ("close".equalsIgnoreCase(connection)) {
                    ((HttpCodec) exchange.h).connection().i();
                }
            }

            // Codes 204 and 205 may not report a length above zero: 204 with length 12 throws
            // ProtocolException "HTTP 204 had non-zero Content-Length: 12", while a length of 0 or
            // -1 returns normally.
            if ((code != 204 && code != 205) || ((d0_2) response.i).c <= 0L) {
                return response;
            }

            StringBuilder sb = new StringBuilder("HTTP ");
            sb.append(code);
            sb.append(" had non-zero Content-Length: ");
            sb.append(((d0_2) response.i).c);
            String contentLengthHeader = sb.toString();
            throw new ProtocolException(contentLengthHeader);
        } catch (Throwable t) {
            // Every failure, including the IOExceptions rethrown above, passes through
            // sneakyThrow, so checked exceptions leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
