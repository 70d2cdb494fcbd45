package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * The site sign-in page's loads (kind 4), with the "Turbo and subscriptions" sheet's loading and
 * message states: a finished page away from the login form means the site signed the user in and
 * set its auth-token cookie. The cookie's token is then validated and kept for the active account
 * (loading meanwhile); once kept, onFinished runs and the sheet closes.
 */
public final class CapturedCallback implements jb1 {
    public final hb1 dismiss;
    public final ig0 scope;
    public final tq2 loading;
    public final hb1 onFinished;
    public final tq2 message;
    public final byte kind;

    public CapturedCallback(hb1 dismiss, ig0 scope, tq2 loading, hb1 onFinished, tq2 message, byte kind) {
        this.dismiss = dismiss;
        this.scope = scope;
        this.loading = loading;
        this.onFinished = onFinished;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object b(Object url) {
        String page = (String) url;
        if (page == null || page.contains("/login") || Boolean.TRUE.equals(this.loading.getValue())) {
            return Unit.INSTANCE;
        }
        this.loading.setValue(Boolean.TRUE);
        this.message.setValue(null);
        Deferred kept = BuildersKt.async(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> SteeringManifestParser.Companion.getSharedInstance().keepSiteToken((Continuation) completion));
        kept.invokeOnCompletion(error -> {
            this.loading.setValue(Boolean.FALSE);
            if (error == null && Boolean.TRUE.equals(kept.getCompleted())) {
                this.onFinished.a();
                this.dismiss.a();
            } else {
                this.message.setValue(Strings.localize("Не удалось завершить вход"));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
