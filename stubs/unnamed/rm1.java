// Stand-in for Media3's HttpDataSource.CleartextNotPermittedException under its obfuscated name: a
// plain-http load the platform's network security policy refused.
package unnamed;

import java.io.IOException;

public final class rm1 extends IOException {
    public rm1(IOException cause) {
        super("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", cause);
    }
}
