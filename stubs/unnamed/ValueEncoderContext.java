// Stand-in for the renamed ValueEncoderContext of Firebase's encoders: writes one plain value.
package unnamed;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
