package unnamed;

/** An entry a list lets the user pick; DelayedStateUpdater stores the picked one as the selection. */
public interface SelectableItem {
}
