// Stand-in for the renamed builder a parser's output is gathered in: the bytes in the order given.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteCollector extends ByteArrayOutputStream {
}
