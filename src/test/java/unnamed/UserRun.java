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
        return start(null);
    }

    /** As start, MainActivity started by the intent the host hands it (a link), or by none. */
    public static UserRun start(android.content.Intent intent) {
        service.Services.start();
        AccountManager accounts = AccountManager.Companion.getShared();
        for (Account account : accounts.getAccounts()) {
            accounts.removeAccount(account.getUid());
        }
        accounts.setLoginState(LoginIdle.INSTANCE);
        Registry.instance().selectPage(null);
        Registry.instance().viewer.setValue(null);
        // A stream left open (bound to its playback service in that run's app) is closed.
        if (StreamPresenter.lazyInstance.isInitialized()) {
            Clamp.getPresenter().close();
        }
        return new UserRun((intent == null ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent)).setup());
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

    /** Taps the text once it is drawn at full opacity: a section dimmed while its last request is on the way takes no taps. */
    public void tapWhenReady(String text) {
        until("\"" + text + "\" ready", () -> opaque(TreeReader.findText(root(), text)));
        tap(text);
    }

    private static boolean opaque(LayoutNode node) {
        if (node == null) {
            return false;
        }
        for (; node != null; node = node.parent) {
            for (Node modifierNode : node.nodes) {
                if (modifierNode.element instanceof AlphaElement && ((AlphaElement) modifierNode.element).alpha < 1.0F) {
                    return false;
                }
            }
        }
        return true;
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

    /** Taps the first place (depth first) that takes taps as pointer gestures, as the player's picture does. */
    public void tapGestures() {
        until("a place that takes gestures", () -> gestures(root()) != null);
        gestures(root()).tap();
        pass(100);
    }

    private static GestureLambda gestures(LayoutNode node) {
        for (Node modifierNode : node.nodes) {
            if (modifierNode.element instanceof PointerInputElement && ((PointerInputElement) modifierNode.element).handler instanceof GestureLambda) {
                return (GestureLambda) ((PointerInputElement) modifierNode.element).handler;
            }
        }
        for (LayoutNode child : node.children) {
            GestureLambda found = gestures(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of that type that the screen hosts (AndroidView), once it hosts one. */
    public <T> T hosted(Class<T> type) {
        Object[] found = new Object[1];
        until("a hosted " + type.getSimpleName(), () -> (found[0] = hosted(root(), type)) != null);
        return type.cast(found[0]);
    }

    private static Object hosted(LayoutNode node, Class<?> type) {
        if (node.interopViewFactoryHolder instanceof ViewFactoryHolder
                && type.isInstance(((ViewFactoryHolder) node.interopViewFactoryHolder).typedView)) {
            return ((ViewFactoryHolder) node.interopViewFactoryHolder).typedView;
        }
        for (LayoutNode child : node.children) {
            Object found = hosted(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** Opens the address in a browser of its own (a thread), as a user does on another device. */
    public static void browse(String url) {
        new Thread(() -> {
            try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                page.body().string();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).start();
    }

    /** Signs login in with a device code (as the sign-in dialog starts it), the code confirmed in a browser. */
    public void signIn(String login) {
        AccountManager accounts = AccountManager.Companion.getShared();
        accounts.BeginLogin();
        until("the sign-in code", () -> accounts.getLoginState().getValue() instanceof LoginPrompt);
        browse(((LoginPrompt) accounts.getLoginState().getValue()).getUrl() + "&login=" + login);
        until(login + " signed in", () -> accounts.getLoginState().getValue() instanceof LoginSuccess);
    }
}
