/*
 * Lists the wire steps that ExchangeInterceptor calls on the exchange's field h: headers, an
 * optional body sink, flush, finish, response length and body. connection() returns the object on
 * which i() is called when a response carries Connection: close.
 */
package net.jalvovia;

import app.http.b0_2;
import app.http.c0_2;
import app.http.y_2;

import java.io.InterruptedIOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

import qj.q_2;
import qj.r_2;

public interface HttpCodec {
    void writeRequestHeaders(y_2 request) throws ConnectionShutdownException;
    q_2 createRequestBody(y_2 request, long contentLength);
    void flushRequest() throws InterruptedIOException;
    void finishRequest() throws InterruptedIOException;
    b0_2 readResponseHeaders(boolean expectContinueStatus) throws ProtocolException;
    long responseContentLength(c0_2 response);
    r_2 openResponseBody(c0_2 response);
    jj.d_2 connection();
    void cancel();
}
