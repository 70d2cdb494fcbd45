// Stand-in for okhttp3.HttpUrl's parts under a second renamed name: scheme, host, path and query
// of a parsed address, read off the real okhttp3.HttpUrl (HttpUrl is this with its builder).
package unnamed;

import java.util.ArrayList;

public class ParsedUrl {
    public final okhttp3.HttpUrl real;
    public final String scheme;
    public final String host;
    // Decoded names and values alternate (a name without '=' has a null value); null with no query.
    public final ArrayList queryNamesAndValues;

    public ParsedUrl(okhttp3.HttpUrl real) {
        this.real = real;
        this.scheme = real.scheme();
        this.host = real.host();
        if (real.query() == null) {
            this.queryNamesAndValues = null;
        } else {
            ArrayList parts = new ArrayList();
            for (int i = 0; i < real.querySize(); i++) {
                parts.add(real.queryParameterName(i));
                parts.add(real.queryParameterValue(i));
            }
            this.queryNamesAndValues = parts;
        }
    }

    /** The path as it stands in the address, percent-escapes kept; "/" at the least. */
    public final String encodedPath() {
        return real.encodedPath();
    }

    /** The query as it stands in the address, without '?'; null when there is none. */
    public final String encodedQuery() {
        return real.encodedQuery();
    }
    /** The path (encodedPath), as Kotlin callers read it as a property. */
    public final String getPath() {
        return real.encodedPath();
    }
}
