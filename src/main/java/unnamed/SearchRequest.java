package unnamed;

/** The text a viewer typed for a request, such as the points to put on a prediction outcome. */
public final class SearchRequest {
    public final String query;

    public SearchRequest(String query) {
        this.query = query;
    }
}
