// Stand-in for the renamed method reference that hands a parser's output to a collector (its add).
package unnamed;

public final class ByteCallback implements DecodeCallback {
    public final ByteCollector collector;
    // Which reference this is; 6 is the collector's add, the only one asked for.
    public final byte kind;

    public ByteCallback(ByteCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void accept(byte[] data, int offset, int length) {
        collector.write(data, offset, length);
    }
}
