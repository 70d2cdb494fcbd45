// Stand-in for okhttp3.HttpUrl under a renamed name: a parsed http or https address, handing on to
// the real okhttp3.HttpUrl.
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl as toOkHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull as toOkHttpUrlOrNull

class HttpUrl(@JvmField val url: okhttp3.HttpUrl) : ParsedUrl(url) {
    /** A builder starting from this address, to add query parameters and the like. */
    fun newBuilder(): HttpUrlBuilder = HttpUrlBuilder(url.newBuilder())

    /** The address a link (absolute or relative to this one) points at; null when it is not http(s). */
    fun resolve(link: String): HttpUrl? = url.resolve(link)?.let { HttpUrl(it) }

    override fun toString(): String = url.toString()

    companion object {
        /** Throws IllegalArgumentException for anything but a well-formed http or https address. */
        @JvmStatic
        fun String.toHttpUrl(): HttpUrl = HttpUrl(this.toOkHttpUrl())

        @JvmStatic
        fun String.toHttpUrlOrNull(): HttpUrl? = this.toOkHttpUrlOrNull()?.let { HttpUrl(it) }
    }
}
