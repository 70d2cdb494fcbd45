// Stand-in for Media3's Loader.UnexpectedLoaderException under its obfuscated name: a load that
// failed with something other than an IOException.
package unnamed;

import java.io.IOException;

public final class l52 extends IOException {
    public l52(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
