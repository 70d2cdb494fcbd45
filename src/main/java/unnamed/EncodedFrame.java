/*
 * Holder for one frame: an id, a last-frame flag and the payload bytes, keeping the same array
 * that was passed in.
 */
package unnamed;

public final class EncodedFrame {
    public final int id;
    public final boolean isLast;
    public final byte[] payload;

    public EncodedFrame(int id, boolean isLast, byte[] payload) {
        this.id = id;
        this.payload = payload;
        this.isLast = isLast;
    }
}
