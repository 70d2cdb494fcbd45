// Stand-in for Media3's DataSource (as a DataReader) under its renamed name: bytes read from an
// opened source, -1 at its end.
package unnamed;

import java.io.IOException;

public interface DataSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
