package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.json.JSONObject;

/**
 * Sends QueryCalls to the GraphQL endpoint (GqlOperations.query) and answers each with a
 * QueryResponse. ContinuationState5 keeps the call across the suspension.
 */
public final class QuerySource {
    /** Suspends until the call is answered; resumes with its QueryResponse. */
    public Object query(QueryCall call, ContinuationImpl completion) {
        ContinuationState5 frame;
        if (completion instanceof ContinuationState5
                && (((ContinuationState5) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState5) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState5(this, completion);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            frame.call = call;
            frame.label = 1;
            result = GqlOperations.INSTANCE.query(call.operationName, call.queryText, call.variables,
                    call.accessToken, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        frame.response = new QueryResponse(frame.call, (JSONObject) result);
        return frame.response;
    }
}
