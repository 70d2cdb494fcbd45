package unnamed;

import kotlin.Unit;

/**
 * The sign-in sheet's close button: a sign-in still waiting for the user is dropped (the running
 * login loop stops at its next check); when an account is signed in as the sheet closes, the relay
 * ticket is fetched anew for it. Then the sheet closes.
 */
public final class LoginCloseAction implements hb1 {
    public final AccountManager accountManager;
    public final AuthManager2 authStore;
    public final hb1 close;
    public final byte kind;

    public LoginCloseAction(AccountManager accountManager, AuthManager2 authStore, hb1 close, byte kind) {
        this.accountManager = accountManager;
        this.authStore = authStore;
        this.close = close;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        AccountManager accounts = this.accountManager;
        if (!(accounts.getLoginState().getValue() instanceof LoginIdle)) {
            accounts.setGeneration(accounts.getGeneration() + 1);
            accounts.setLoginState(LoginIdle.INSTANCE);
        }
        if (accounts.findCurrentAccount() != null) {
            this.authStore.reset();
            AuthManager2.refreshTicket(this.authStore, "login", 0);
        }
        if (this.close != null) {
            this.close.a();
        }
        return Unit.INSTANCE;
    }
}
