// Stand-in for okhttp3.Response under its obfuscated name: the server's answer to a web socket's
// upgrade request, holding the real one.
package unnamed;

import okhttp3.Response;

public final class oj3 {
    public final Response real;

    public oj3(Response real) {
        this.real = real;
    }
}
