// Stand-in for the Compose UI's focus modifier elements (focusRequester, onFocusChanged): keeps the
// requester and the focus handler on the node, for a reader of the tree.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusElement extends DataElement {
    public final FocusRequester requester;
    public final Function1 onFocusChanged;

    public FocusElement(FocusRequester requester, Function1 onFocusChanged) {
        this.requester = requester;
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public Object[] data() {
        return new Object[] {requester, onFocusChanged};
    }
}
