// Stand-in for the renamed factory of the builders a parser's output is gathered in.
package unnamed;

public final class Buffers {
    private Buffers() {
    }

    public static ByteCollector create() {
        return new ByteCollector();
    }
}
