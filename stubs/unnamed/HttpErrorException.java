// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException under a renamed name: a load
// answered with an HTTP status outside 2xx.
package unnamed;

import java.io.IOException;

public final class HttpErrorException extends IOException {
    public final int responseCode;

    public HttpErrorException(int responseCode, String url) {
        super("Response code: " + responseCode + " for " + url);
        this.responseCode = responseCode;
    }
}
