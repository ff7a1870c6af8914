// Stands in for datatransport's CctTransportBackend.HttpResponse (package-private).
package cct

import java.net.URL

class TransportResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
