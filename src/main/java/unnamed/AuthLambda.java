package unnamed;

/** Sign-in actions on the manager, chosen by kind: 1 opens the sign-in page in the browser instead. */
public final class AuthLambda implements ContentLambda2 {
    public final AuthManager manager;
    public final byte kind;

    public AuthLambda(AuthManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String url = this.manager.authUrl;
        if (url != null) {
            ApiFactory.openUrl(url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
