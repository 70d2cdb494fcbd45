package unnamed;

/** A remembered list screen's state, made fresh for each list that is composed. */
public final class ItemListState {
}
