package unnamed;

/** An item known by an id (null when it has none), counted when a set of ids names it. */
public interface TrackedItem {
    String getId();
}
