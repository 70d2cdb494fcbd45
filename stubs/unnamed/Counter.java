// Stand-in for the renamed int state of the Compose runtime: hands on to its snapshot int state,
// so that a composition that reads it is composed again when it changes.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class Counter {
    public final MutableIntState state;

    public Counter(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public final int get() {
        return this.state.getIntValue();
    }

    public final void set(int value) {
        this.state.setIntValue(value);
    }

    /** get and set under the state's own names, as the web view client calls them. */
    /** The count, under the name the new-messages badge reads it by. */
    public final int count() {
        return get();
    }

    public final int getValue() {
        return get();
    }

    public final void setValue(int value) {
        set(value);
    }

    /** get and set under the obfuscated names other callers use. */
    public final int h() {
        return get();
    }

    public final void i(int value) {
        set(value);
    }

    /** A read whose value is not used: a draw block reads it so that it runs again on a change. */
    public final int read() {
        return get();
    }

    /** get and set under the names an animated indicator reads and sets its frame by. */
    public final int frame() {
        return get();
    }

    public final void setFrame(int frame) {
        set(frame);
    }

    /** get under the name the chat settings read the message version by. */
    public final int getCount() {
        return get();
    }
}
