package unnamed;

import org.json.JSONObject;

/** The answer to a QueryCall: the call itself and the answer's data object (null when none came). */
public final class QueryResponse {
    public final QueryCall call;
    public final JSONObject data;

    public QueryResponse(QueryCall call, JSONObject data) {
        this.call = call;
        this.data = data;
    }

    public boolean isSuccessful() {
        return data != null;
    }
}
