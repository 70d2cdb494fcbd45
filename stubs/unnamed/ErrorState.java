// Stand-in for the result of an async state load: whether it loaded, and its path, selection, states and extras.
package unnamed;

import android.os.Bundle;

public final class ErrorState {
    public final boolean loaded;
    public final PathSpec path;
    public final SelectionSet selection;
    public final StateSet current;
    public final StateSet pending;
    public final Bundle extras;

    /** The state before anything loaded. */
    public static final ErrorState EMPTY_STATE = new ErrorState(false, PathSpec.EMPTY, SelectionSet.EMPTY,
            StateSet.EMPTY, StateSet.EMPTY, Bundle.EMPTY);

    public ErrorState(boolean loaded, PathSpec path, SelectionSet selection, StateSet current, StateSet pending,
            Bundle extras) {
        this.loaded = loaded;
        this.path = path;
        this.selection = selection;
        this.current = current;
        this.pending = pending;
        this.extras = extras;
    }
}
