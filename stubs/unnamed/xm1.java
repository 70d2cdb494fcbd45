// Stand-in for the renamed okhttp3.HttpUrl under its obfuscated member names: hands on to
// okhttp3.HttpUrl.
package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class xm1 {
    public final HttpUrl url;
    /** The host, e.g. "clips.twitch.tv". */
    public final String d;
    /** The decoded path segments; "/a//b/" gives ["a", "", "b", ""]. */
    public final ArrayList f;
    /** The whole URL as text. */
    public final String i;

    public xm1(HttpUrl url) {
        this.url = url;
        this.d = url.host();
        this.f = new ArrayList(url.pathSegments());
        this.i = url.toString();
    }

    /** The first decoded value of the query parameter name, or null. */
    public final String g(String name) {
        return this.url.queryParameter(name);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof xm1 && ((xm1) other).i.equals(this.i);
    }

    @Override
    public final int hashCode() {
        return this.i.hashCode();
    }

    @Override
    public final String toString() {
        return this.i;
    }
}
