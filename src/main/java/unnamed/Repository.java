package unnamed;

import java.lang.ref.WeakReference;

import com.jalnonex.plus.App;
import com.jalnonex.plus.MainActivity;

/** What the user watches or reads right now, as the watch-habit count reads it: the channel, whether it is seen, whether it is minimized. */
public final class Repository {
    private static final Repository INSTANCE = new Repository();

    public static Repository get() {
        return INSTANCE;
    }

    /** The channel of the chat whose screen shows, else of the open stream; null while neither is open. */
    public String currentChannel() {
        Registry registry = Registry.instance();
        if (MainScreenKt.CHAT.equals(registry.currentPage.getValue()) && registry.getChatId() != null) {
            return registry.getChatId();
        }
        StreamPresenter presenter = Clamp.getPresenter();
        return presenter.getCurrentStream() != null ? presenter.getChannel() : null;
    }

    /** Visible while the activity is started and not shrunk into picture-in-picture. */
    public ScreenVisibility screenState() {
        WeakReference ref = App.activityRef;
        Object activity = ref != null ? ref.get() : null;
        boolean started = activity instanceof MainActivity
                && ((MainActivity) activity).lifecycle.state.isAtLeast(LifecycleState.STARTED);
        boolean inPip = Boolean.TRUE.equals(PipState.getInstance().inPip.getValue());
        return started && !inPip ? ScreenVisibility.VISIBLE : ScreenVisibility.HIDDEN;
    }

    /** A stream sent to the background (playing on without its screen) counts as minimized. */
    public boolean isMinimized() {
        return Clamp.getPresenter().backgrounded;
    }
}
