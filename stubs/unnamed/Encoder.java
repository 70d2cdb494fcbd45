// Stand-in for Firebase encoders' ObjectEncoder: writes one object through an encoder context.
package unnamed;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
