package unnamed;

import java.util.Map;

/**
 * The plus tier's confirmation for the signed-in account (shared bans need it): whether it is
 * still needed, whether its notice was closed, and whether its sign-in dialog shows.
 */
public final class ShieldVerification {
    public static final MutableValue dialogVisible = new MutableValue(Boolean.FALSE);
    public static final MutableValue noticeDismissed = new MutableValue(Boolean.FALSE);

    private ShieldVerification() {
    }

    /** Needed while someone is signed in whose plus status is not known yet. */
    public static boolean isRequired() {
        Account account = AccountManager.Companion.getShared().findCurrentAccount();
        if (account == null || (Boolean) noticeDismissed.getValue()) {
            return false;
        }
        Map status = (Map) Services.badgeSettings().plusStatus.getValue();
        return !status.containsKey(account.getUid());
    }
}
