// Stand-in for a request executor: maps a request's token to its key, and the key to its state.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class OpExecutor {
    /** Token to key. */
    public final Map requestMap = new HashMap();
    /** Key to RequestState. */
    public final Map resultMap = new HashMap();

    /** Marks whether the request's state takes part in the next run. */
    public void bindRequest(RequestState state, boolean bound) {
        state.bound = bound;
    }

    /** Runs the request given by its token: its outcome with the state it has now. */
    public RequestOutcome execute(Object token) {
        Object key = requestMap.get(token);
        RequestState state = key == null ? null : (RequestState) resultMap.get(key);
        return new RequestOutcome(token, state);
    }

    /** Forgets the request and its state. */
    public void cancelRequest(Object token) {
        Object key = requestMap.remove(token);
        if (key != null) {
            resultMap.remove(key);
        }
    }
}
