// Stands in for datatransport's CctTransportBackend (package-private): the encoder of request bodies and the read timeout.
package cct

import com.google.firebase.encoders.DataEncoder

class TransportBackend(@JvmField val encoder: DataEncoder, @JvmField val readTimeout: Int)
