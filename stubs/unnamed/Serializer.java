// Stand-in for the renamed Encoder of Firebase's encoders: writes one value into a context.
package unnamed;

import java.io.IOException;

public interface Serializer {
    void serialize(Object value, Object context) throws IOException;
}
