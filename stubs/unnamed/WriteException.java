// Stand-in for the renamed checked write failure of protobuf-lite's schema layer.
package unnamed;

import java.io.IOException;

public final class WriteException extends IOException {
    public WriteException(String message) {
        super(message);
    }
}
