// Stand-in for the renamed Media3 frame whose header a FragmentationState reads: its type and bytes.
package unnamed;

import java.nio.ByteBuffer;

public final class FrameData {
    public final byte kind;
    public final ByteBuffer data;

    public FrameData(byte kind, ByteBuffer data) {
        this.kind = kind;
        this.data = data;
    }
}
