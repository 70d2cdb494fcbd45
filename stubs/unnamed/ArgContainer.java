// Stand-in for Media3's DefaultAllocator under a renamed name: the buffer blocks a load control
// hands out; it decodes nothing, so it only keeps its block size.
package unnamed;

public final class ArgContainer {
    // Media3's C.DEFAULT_BUFFER_SEGMENT_SIZE.
    public static final int BLOCK_SIZE = 65536;

    public final byte kind;
    public final int individualAllocationSize = BLOCK_SIZE;

    public ArgContainer(byte kind) {
        this.kind = kind;
    }
}
