package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plus purchase while the store answers unpaid: the profile's "Get PLUS" row is refused, and
 * a purchase handed to the app server is checked and refused; plus stays off.
 * A class of its own: the app's confirmation (kept) is for another account than PlusTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusPurchaseTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void buyingIsRefusedWhileTheStoreAnswersUnpaid() throws Exception {
        UserRun run = PlusTest.signedIn("tomasz", "KettlebellKate");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        PlusSubscriptionManager plus = PlusSubscriptionManager.lazyInstance.getValue();
        run.until("the hello heard", () -> badges.signedIn && badges.getSelfSubscription() != null);

        // The profile's "Get PLUS" row asks the store, which cannot sell here; plus stays off.
        run.tap("Get PLUS");
        run.waitFor("Could not reach Google Play.");
        assertFalse(badges.isEnabled());
        assertTrue(run.texts().contains("Get PLUS"));

        // A purchase handed to the server (as the store would hand one) is checked and refused.
        SubscriptionResult[] answer = new SubscriptionResult[1];
        new Thread(() -> {
            try {
                answer[0] = (SubscriptionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, completion) -> plus.requestPurchase(new StorePurchase("a-purchase-token"), completion));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }).start();
        run.until("the server's answer", () -> answer[0] != null);
        assertEquals(new SubscriptionFailure("The server has not confirmed the purchase yet (unpaid)."), answer[0]);
        assertFalse(badges.isEnabled());
        assertFalse(badges.getSelfSubscription().getActive());
    }
}
