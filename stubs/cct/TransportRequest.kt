// Stands in for datatransport's CctTransportBackend.HttpRequest (package-private): where to send, the body and the API key.
package cct

import java.net.URL

class TransportRequest(@JvmField val url: URL, @JvmField val body: Any, @JvmField val apiKey: String?)
