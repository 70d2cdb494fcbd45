// Stand-in for the renamed ValueEncoder of Firebase's encoders as its String and Boolean writers
// name it: writes one value into a WriteContext.
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    void write(Object value, Object context) throws IOException;
}
