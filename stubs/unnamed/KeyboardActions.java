// Stand-in for the Compose foundation's KeyboardActions(onDone, onSearch, ..., )$default: what a text
// field runs when the keyboard's action key is pressed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyboardActions {
    public final Function1 onDone;
    public final Function1 onSearch;
    public final Function1 onGo;

    public KeyboardActions(Function1 onDone, Function1 onSearch, Function1 onGo, int defaults) {
        this.onDone = onDone;
        this.onSearch = onSearch;
        this.onGo = onGo;
    }
}
