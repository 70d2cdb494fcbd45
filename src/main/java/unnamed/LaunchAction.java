/*
 * Starts a StringStateLoader coroutine in the stored scope when invoked, but only if launchEnabled
 * was true at construction. Otherwise invoke is a no-op. The manager, search flow, id and four
 * lazies are handed straight to the loader. Each call launches a new coroutine, so repeated
 * invokes start repeated loads.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements ContentLambda2 {
    public final boolean launchEnabled;
    public final CoroutineScope scope;
    public final ChannelPointsManager context;
    public final SearchRequest flow;
    public final int id;
    public final Lazy first;
    public final Lazy second;
    public final Lazy third;
    public final Lazy fourth;

    public LaunchAction(boolean launchEnabled, CoroutineScope scope, ChannelPointsManager context, SearchRequest flow, int id, Lazy lambda, Lazy lambda2, Lazy lambda3, Lazy lambda4) {
        this.launchEnabled = launchEnabled;
        this.scope = scope;
        this.context = context;
        this.flow = flow;
        this.id = id;
        this.first = lambda;
        this.second = lambda2;
        this.third = lambda3;
        this.fourth = lambda4;
    }

    @Override 
    public final Object invoke() {
        if (this.launchEnabled) {
            StringStateLoader loader = new StringStateLoader(this.context, this.flow, this.id, this.first, this.second, this.third, this.fourth, null);
            // The launch gets a null context argument and the value 3 as its last parameter.
            CoroutineLauncher.launch(this.scope, null, loader, 3);
        }
        return Unit.INSTANCE;
    }
}
