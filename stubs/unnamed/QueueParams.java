// Stand-in for Media3's buffer enqueuer message parameters: one input buffer to queue.
package unnamed;

import android.media.MediaCodec;

public final class QueueParams {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
