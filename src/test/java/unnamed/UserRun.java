package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.jalnonex.plus.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A run as a user makes it: MainActivity started as the host starts it, then taps and typing on its
 * composed tree, with the main looper's time going on while the local services answer.
 */
public final class UserRun {
    public final ActivityController<MainActivity> controller;

    private UserRun(ActivityController<MainActivity> controller) {
        this.controller = controller;
    }

    /**
     * Starts the local services (once) and then MainActivity. The app's singletons outlive a test
     * in the host's JVM; what an earlier run left in them (accounts, a typed query) is cleared, as a
     * new process would start without it.
     */
    public static UserRun start() {
        service.Services.start();
        AccountManager accounts = AccountManager.Companion.getShared();
        for (Account account : accounts.getAccounts()) {
            accounts.removeAccount(account.getUid());
        }
        accounts.setLoginState(LoginIdle.INSTANCE);
        Registry.instance().selectPage(null);
        return new UserRun(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /** Ends this activity and starts MainActivity anew in the same process, as the host does. */
    public UserRun restart() {
        controller.pause().stop().destroy();
        return new UserRun(Robolectric.buildActivity(MainActivity.class).setup());
    }

    public LayoutNode root() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return ((ComposeHost) content.getChildAt(0)).root;
    }

    /** Fails when the screen's composition has stopped: one of its effects threw. */
    public void alive() {
        ComposeHost host = (ComposeHost) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) host.recomposer.getEffectCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job.isCancelled()) {
            throw new AssertionError("the screen's composition stopped", job.getCancellationException().getCause());
        }
    }

    public List<String> texts() {
        return TreeReader.texts(root());
    }

    /** Lets the main looper run for a while, real threads (network) going on meanwhile. */
    public static void pass(long millis) {
        for (long left = millis; left > 0; left -= 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the app until the condition holds; fails after 20 s of real time. */
    public void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            alive();
            assertTrue("waited for " + what + "; the screen shows:\n" + TreeReader.dump(root()), System.currentTimeMillis() < end);
            pass(100);
        }
    }

    /** Runs the app until the screen shows the text. */
    public void waitFor(String text) {
        until("\"" + text + "\"", () -> texts().contains(text));
    }

    public void tap(String text) {
        waitFor(text);
        assertTrue("nothing takes a tap on \"" + text + "\"", TreeReader.click(root(), text));
        pass(100);
    }

    /** Taps the last node that shows the text, as a dialog's button shows over the screen's. */
    public void tapLast(String text) {
        waitFor(text);
        assertTrue("nothing takes a tap on \"" + text + "\"", TreeReader.clickLast(root(), text));
        pass(100);
    }

    /** Taps the icon of that name, or the image at that address. */
    public void tapPicture(String picture) {
        until("a picture of " + picture, () -> TreeReader.clickPicture(root(), picture));
        pass(100);
    }

    /** Taps the text inside the row (the nearest node around rowText that also shows it), as a row's own button. */
    public void tapIn(String rowText, String text) {
        waitFor(rowText);
        LayoutNode row = TreeReader.findText(root(), rowText);
        while (row != null && TreeReader.findText(row, text) == null) {
            row = row.parent;
        }
        assertTrue("no \"" + text + "\" beside \"" + rowText + "\"", row != null && TreeReader.click(row, text));
        pass(100);
    }

    public void type(String current, String value) {
        waitFor(current);
        assertTrue("\"" + current + "\" takes no input", TreeReader.type(root(), current, value));
        pass(100);
    }
}
