// Stand-in for the renamed ValueEncoderContext of Firebase's encoders as its String and Boolean
// writers name it.
package unnamed;

import java.io.IOException;

public interface WriteContext {
    WriteContext writeString(String value) throws IOException;

    WriteContext writeBoolean(boolean value) throws IOException;
}
