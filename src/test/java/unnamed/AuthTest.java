/*
 * Exercises the shared AuthManager's token handling. A stored token with more than five minutes
 * left is returned as it is, and a blanked token means no account counts as current. A renewal
 * that is cancelled mid-request must not block the next one. The Kotlin suspend functions are
 * called from Java by handing the lambda's Continuation through runBlocking or launch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Test
    public void tokenWithTimeLeftIsReusedAndBlankedTokenLeavesNoCurrentAccount() throws Exception {
        // AuthManager.instance() and AccountManager.Companion.getShared() must be the same object,
        // so accounts saved here are the ones the rest of the app reads.
        AuthManager auth = AuthManager.instance();
        assertSame(AccountManager.Companion.getShared(), auth);

        // An expiry an hour ahead leaves far more than five minutes, so getAccessToken has no
        // reason to renew.
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        auth.saveAccount(new Account("42", "viewer", "tok", "ref", inAnHour));
        auth.setCurrentAccount("42");
        assertEquals("42", auth.getActiveLogin());
        // More than five minutes left: the stored token is handed out without a renewal.
        assertEquals("tok", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> auth.getAccessToken((Continuation) c)));

        // A failed renewal blanks the token; the account then no longer counts as current.
        auth.saveAccount(new Account("42", "viewer", "", "", inAnHour));
        // Saving under the same id "42" replaces the account, so the blank token and refresh token
        // are now the only ones stored for it.
        assertNull(auth.findCurrentAccount());
        assertNull(auth.getActiveLogin());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> auth.getAccessToken((Continuation) c)));
    }

    @Test
    public void aCancelledRenewalDoesNotHoldUpTheNextOne() throws Exception {
        service.Services.start();
        AuthManager auth = AuthManager.instance();
        // An expiry of the current time makes the token due, so refreshCurrentToken goes to the
        // local services.
        auth.saveAccount(new Account("42", "viewer", "tok", "", System.currentTimeMillis()));
        auth.setCurrentAccount("42");
        // The first renewal is cancelled while its request is out; the next one still gets an answer.
        Job first = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.UNDISPATCHED,
                (scope, c) -> auth.refreshCurrentToken((Continuation) c));
        first.cancel(null);
        // withTimeoutOrNull gives null if the second renewal is still stuck after ten seconds, so
        // a FALSE result shows it finished rather than waiting behind the first.
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                TimeoutKt.withTimeoutOrNull(10_000L, (s2, c2) -> auth.refreshCurrentToken((Continuation) c2), (Continuation) c)));
    }
}
