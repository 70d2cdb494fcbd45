package unnamed;

/** The search panel's clear buttons by kind: 0 leaves the selected category, 1 empties the query. */
public final class RemoveLambda implements Callback0 {
    public final SearchState search;
    public final byte kind;

    public RemoveLambda(SearchState search, byte kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.search.selectedCategoryState.setValue(null);
        } else {
            this.search.queryState.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
