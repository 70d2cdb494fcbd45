package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipe-to-moderate settings of chat rows: the mute durations (seconds, short to long) offered
 * as the drag goes right, whether a final ban item and a leading delete item are added, and how
 * wide each item is.
 */
public final class SwipeState {
    public static final List<Integer> DEFAULT_DURATIONS = CollectionUtils2.listOf(new Integer[]{600, 3600, 86400, 604800});
    /** DEFAULT_DURATIONS under the name the durations editor's reset passes. */
    public static final List<Integer> DEFAULT = DEFAULT_DURATIONS;
    /** The one settings object of the app, made when first asked for. */
    public static final HttpSettings SETTINGS = new HttpSettings(SwipeState::new);
    public static final HttpSettings INSTANCE = SETTINGS;

    public final MutableValue durations = new MutableValue(DEFAULT_DURATIONS);
    public final MutableValue banLast = new MutableValue(Boolean.TRUE);
    public final MutableValue deleteEnabled = new MutableValue(Boolean.FALSE);
    public final MutableValue direction = new MutableValue(SwipeDirection.NORMAL);
    /** deleteEnabled under the name the settings sheet reads it by: a delete item leads the row. */
    public final MutableValue deleteFirst = deleteEnabled;
    /** How far one step of the drag goes (SliderStep). */
    public final MutableValue sliderStep = new MutableValue(SliderStep.MEDIUM);

    /** The mute durations in seconds, short to long. */
    public List<Integer> getDurations() {
        return (List<Integer>) this.durations.getValue();
    }

    /** getDurations under the name the durations editor reads it by. */
    public List current() {
        return getDurations();
    }

    /** Replaces the mute durations (seconds, short to long). */
    public void apply(List durations) {
        this.durations.setValue(durations);
    }

    public List values() {
        return (List<Integer>) this.durations.getValue();
    }

    /** One timed ban item per duration, then the permanent ban item when it is switched on. */
    public List<SwipeActionItem> muteActions() {
        ArrayList<SwipeActionItem> actions = new ArrayList<>();
        for (Integer seconds : (List<Integer>) values()) {
            actions.add(new ActionBan(seconds));
        }
        if ((Boolean) this.banLast.getValue()) {
            actions.add(ActionNone.INSTANCE);
        }
        return actions;
    }
}
