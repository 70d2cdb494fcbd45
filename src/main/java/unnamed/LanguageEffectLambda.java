/*
 * A two-step suspend block whose step is kept in label. Step 0 compares the tracker's current
 * language with the remembered one, records the new code, refreshes the view model and marks the
 * popular streams unloaded, then fetches the top 30 streams. Step 1 takes the fetched list, copies
 * it into the search state and marks it loaded. invoke runs a fresh copy made by create, so each
 * run starts at step 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs when the stream language changes (kind 6): the channel lists are reloaded and the popular
 * streams fetched again in the new language. The first run (the language unchanged) does nothing.
 */
public final class LanguageEffectLambda extends SuspendBlock implements SuspendFunction {
    public final EventTracker language;
    public final ChannelListViewModel viewModel;
    public final MutableState previousLanguage;
    public final SearchState search;
    public final byte kind;
    public int label;

    public LanguageEffectLambda(EventTracker language, ChannelListViewModel viewModel, MutableState previousLanguage, SearchState search,
            Continuation continuation, byte kind) {
        super(2, continuation);
        this.language = language;
        this.viewModel = viewModel;
        this.previousLanguage = previousLanguage;
        this.search = search;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LanguageEffectLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LanguageEffectLambda(this.language, this.viewModel, this.previousLanguage, this.search, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            String current = this.language.currentId();
            // The equal-code check comes before anything is stored, so a rerun with the same code
            // returns at once, with no reload.
            if (current.equals(this.previousLanguage.getValue())) {
                return kotlin.Unit.INSTANCE;
            }
            // Stored before the fetch can suspend, so a rerun during the fetch finds the code
            // equal and does nothing.
            this.previousLanguage.setValue(current);
            this.viewModel.refresh();
            this.search.popularLoaded.setValue(Boolean.FALSE);
            this.label = 1;
            result = HttpClient.INSTANCE.fetchTopStreams(30, current, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // The list arrives in result, either straight from a fetch that did not suspend or from
        // the resume after one.
        this.search.popularStreams.setValue(new ArrayList((List) result));
        this.search.popularLoaded.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
