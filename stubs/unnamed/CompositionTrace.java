// Stand-in for the Compose runtime's composition stack trace attached to a failure: the frames from the value's group out to the root, and where the composition was called from.
package unnamed;

import java.util.List;

public final class CompositionTrace extends Throwable {
    public final List frames;
    public final Object callerInfo;

    public CompositionTrace(List frames, Object callerInfo) {
        super("Composition stack: " + frames + (callerInfo != null ? " in " + callerInfo : ""), null, false, false);
        this.frames = frames;
        this.callerInfo = callerInfo;
    }
}
