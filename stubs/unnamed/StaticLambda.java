// Stand-in for a merged static lambda of the Compose runtime, picked by kind: kind 23 (AnchorPair's)
// reads an anchor-with-offset pair as the slot location it marks.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StaticLambda implements Function1 {
    public final byte kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 23: the location offset slots past the group the anchor marks.
        AnchorPair pair = (AnchorPair) value;
        return pair.anchor.location + pair.offset;
    }
}
