// Stand-in for OkHttp's Protocol under its renamed name: the real okhttp3.Protocol, with its ALPN name.
package unnamed

typealias HttpProtocol = okhttp3.Protocol

/** The protocol's identifier as sent in ALPN, e.g. "h2" or "http/1.1". */
val okhttp3.Protocol.protocolName: String
    get() = toString()

/**
 * HTTP/3, which the bundled OkHttp named; the served OkHttp 4 has no HTTP/3, so the nearest it has,
 * QUIC, stands for it.
 */
val okhttp3.Protocol.Companion.HTTP_3: okhttp3.Protocol
    get() = okhttp3.Protocol.QUIC
