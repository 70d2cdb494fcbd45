/*
 * Each run starts from label 0, and a resume re-enters invokeSuspend with the label saved before
 * it suspended, so the switch jumps past the steps already done. Kind 0 trims the query, then
 * either clears the results or waits 300 ms and searches. Kind 1 empties the category list and its
 * loaded flag before loading, so the old category's streams never show under the new one. If the
 * keys change first, the running instance is cancelled, usually while suspended in the delay, so
 * only the newest query reaches HttpClient.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The search's loads by kind, each run again (the last one cancelled) when its keys change. 0: the
 * query; after 300 ms without typing it is searched, and an empty query clears the results. 1: the
 * selected category in the chosen language; its live streams are loaded.
 */
public final class QueryEffectLambda extends SuspendBlock implements SuspendFunction {
    public final SearchState search;
    public final byte kind;
    /**
     * 0 means not started, 1 means past the delay, 2 means waiting for the search answer; kind 1
     * uses only 0 and 1.
     */
    public int label;

    public QueryEffectLambda(SearchState search, Continuation continuation, byte kind) {
        super(2, continuation);
        this.search = search;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QueryEffectLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new QueryEffectLambda(this.search, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        SearchState search = this.search;
        // The query is read and trimmed again on each resume, but a changed query cancels this
        // run, so the same text is searched that passed the empty check.
        if (this.kind == 0) {
            String query = search.getQuery().trim();
            switch (this.label) {
                case 0:
                    // A blank query such as "   " trims to length 0 and clears the results without
                    // a request.
                    if (query.length() == 0) {
                        search.results.setValue(new SearchResult());
                        return kotlin.Unit.INSTANCE;
                    }
                    this.label = 1;
                    if (Delays.delay(300L, this) == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    this.label = 2;
                    result = HttpClient.INSTANCE.search(query, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                default:
                    // On resume, result is the search answer that the coroutine machinery passed
                    // in, and it is stored as it came.
                    search.results.setValue(result);
                    return kotlin.Unit.INSTANCE;
            }
        }
        Game category = search.getSelectedCategory();
        if (this.label == 0) {
            search.categoryStreams.setValue(new ArrayList());
            search.categoryStreamsLoaded.setValue(Boolean.FALSE);
            if (category == null) {
                return kotlin.Unit.INSTANCE;
            }
            this.label = 1;
            result = HttpClient.INSTANCE.fetchGameStreams(category.getSlug(),
                    ((EventTracker) EventTracker.lazyInstance.getValue()).currentId(), this);
            if (result == suspended) {
                return suspended;
            }
        }
        // The streams answer is copied into a new list so the state gets its own instance.
        search.categoryStreams.setValue(new ArrayList((List) result));
        search.categoryStreamsLoaded.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
