package unnamed;

import java.util.ArrayList;

/**
 * The follow screen's search: the query, the selected category, and what was loaded for them (the
 * results, the category's streams, and the browse lists shown before anything is typed).
 */
public final class SearchState {
    public final MutableValue queryState = new MutableValue("");
    public final MutableValue selectedCategoryState = new MutableValue(null);
    public final MutableValue results = new MutableValue(new SearchResult());
    public final MutableValue categoryStreams = new MutableValue(new ArrayList());
    public final MutableValue categoryStreamsLoaded = new MutableValue(Boolean.FALSE);
    public final SnapshotState topCategories = new MutableValue(new ArrayList());
    public final MutableValue popularStreams = new MutableValue(new ArrayList());
    public final MutableValue popularLoaded = new MutableValue(Boolean.FALSE);

    public String getQuery() {
        return (String) queryState.getValue();
    }

    public Game getSelectedCategory() {
        return (Game) selectedCategoryState.getValue();
    }
}
