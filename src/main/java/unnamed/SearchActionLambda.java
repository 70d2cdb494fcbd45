package unnamed;

/**
 * Search actions by kind. 9: a category card was tapped; the category (target) is selected in the
 * query's place (the panel's back chevron, shown for a category with no query, leaves it). 8:
 * back in search mode; a selected category is left first, else search closes (target is the
 * search-open state) and its query is cleared.
 */
public final class SearchActionLambda implements Callback0 {
    public final SearchState search;
    public final Object target;
    public final byte kind;

    public SearchActionLambda(SearchState search, Object target, byte kind) {
        this.search = search;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 9) {
            this.search.queryState.setValue("");
            this.search.selectedCategoryState.setValue(this.target);
        } else if (this.search.getSelectedCategory() != null) {
            this.search.selectedCategoryState.setValue(null);
        } else {
            ((MutableState) this.target).setValue(Boolean.FALSE);
            ChannelFollowKt.clearSearch(this.search, (MutableState) this.target);
        }
        return kotlin.Unit.INSTANCE;
    }
}
