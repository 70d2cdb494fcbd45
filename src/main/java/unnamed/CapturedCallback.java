package unnamed;

import kotlin.Unit;

/**
 * The sign-in page's loads (kind 4): each finished page clears the loading flag; a page away from
 * the login form means the user signed in, so signedIn is raised, onFinished runs and the sheet
 * closes.
 */
public final class CapturedCallback implements jb1 {
    public final hb1 dismiss;
    public final ig0 scope;
    public final tq2 signedIn;
    public final hb1 onFinished;
    public final tq2 loading;
    public final byte kind;

    public CapturedCallback(hb1 dismiss, ig0 scope, tq2 signedIn, hb1 onFinished, tq2 loading, byte kind) {
        this.dismiss = dismiss;
        this.scope = scope;
        this.signedIn = signedIn;
        this.onFinished = onFinished;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Object b(Object url) {
        this.loading.setValue(Boolean.FALSE);
        String page = (String) url;
        if (page != null && !page.contains("/login") && !Boolean.TRUE.equals(this.signedIn.getValue())) {
            this.signedIn.setValue(Boolean.TRUE);
            this.onFinished.a();
            this.dismiss.a();
        }
        return Unit.INSTANCE;
    }
}
