package unnamed;

/** The search field's onValueChange (kind 4): the typed text becomes the query. */
public final class QueryChangeLambda implements Callback1 {
    public final SearchState search;
    public final byte kind;

    public QueryChangeLambda(SearchState search, byte kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.search.queryState.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
