// Stand-in for okhttp3.HttpUrl.Builder under a second renamed name: HttpUrlBuilder, whose build()
// gives the parsed address.
package unnamed;

public final class UrlBuilder extends HttpUrlBuilder {
    public UrlBuilder() {
        super(new okhttp3.HttpUrl.Builder());
    }
}
