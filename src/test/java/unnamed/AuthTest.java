package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Test
    public void tokenWithTimeLeftIsReusedAndBlankedTokenLeavesNoCurrentAccount() throws Exception {
        AuthManager auth = AuthManager.instance();
        assertSame(AccountManager.Companion.getShared(), auth);

        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        auth.saveAccount(new Account("42", "viewer", "tok", "ref", inAnHour));
        auth.setCurrentAccount("42");
        assertEquals("42", auth.getActiveLogin());
        // More than five minutes left: the stored token is handed out without a renewal.
        assertEquals("tok", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> auth.getAccessToken((Continuation) c)));

        // A failed renewal blanks the token; the account then no longer counts as current.
        auth.saveAccount(new Account("42", "viewer", "", "", inAnHour));
        assertNull(auth.findCurrentAccount());
        assertNull(auth.getActiveLogin());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> auth.getAccessToken((Continuation) c)));
    }
}
