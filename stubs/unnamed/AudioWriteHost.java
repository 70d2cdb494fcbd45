// Stand-in for the renamed owner of an audio sink as Media3's audio renderer is: the sink it feeds,
// whether the last buffer it handed on was taken, and whether the sink reported a jump in time
// that the renderer's position must follow.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioWriteHost {
    public final AudioOutputSink sink;
    public final AtomicBoolean writeResult = new AtomicBoolean();
    public boolean discontinuityDetected;

    public AudioWriteHost(AudioOutputSink sink) {
        this.sink = sink;
    }
}
