// Stand-in for Media3's OkHttpDataSource.Factory under a renamed name: reads an address through the
// app's OkHttp client.
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpSourceFactory {
    public final OkHttpClient client;

    public HttpSourceFactory(OkHttpClient client) {
        this.client = client;
    }

    // The body of the address; a status outside 2xx fails with its code.
    public byte[] read(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpErrorException(response.code(), url);
            }
            ResponseBody body = response.body();
            return body != null ? body.bytes() : new byte[0];
        }
    }

    /** A network provider of this factory: it gives the factory's client to the source that reads with it. */
    public ValueProvider createProvider() {
        return new ValueProvider() {
            @Override
            public Object get() {
                return client;
            }
        };
    }
}
