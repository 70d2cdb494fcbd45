// Stand-in for Media3's codec adapter listener (MediaCodecAdapter.OnFrameRenderedListener) under a renamed name: told when a frame was rendered.
package unnamed;

import android.media.MediaCodec;

public interface CodecCallback {
    void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime);
}
