// Stand-in for kotlinx.coroutines' BufferOverflow under its renamed name: the same three policies
// for a full buffer, handed on to the real one.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    /** The real policy of the same name. */
    public BufferOverflow toBufferOverflow() {
        return BufferOverflow.valueOf(name());
    }

    /** The policy named as the real one. */
    public static OverflowPolicy of(BufferOverflow overflow) {
        return valueOf(overflow.name());
    }
}
