package unnamed;

import java.util.ArrayList;

/** Entries collected while their screen is resumed; its teardown (DispatchTask6 kind 18) clears them. */
public final class ResumableList {
    public final ArrayList<Object> entries = new ArrayList<>();
    /** Whether the screen is resumed (a Boolean state). */
    public final MutableValue resumed = new MutableValue(Boolean.FALSE);

    /** Drops every collected entry. */
    public void clear() {
        entries.clear();
    }
}
