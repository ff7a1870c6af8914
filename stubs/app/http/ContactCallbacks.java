// Stands in for OkHttp's Handshake (not in the first commit): the TLS handshake of a response.
package app.http;

public class ContactCallbacks {
}
