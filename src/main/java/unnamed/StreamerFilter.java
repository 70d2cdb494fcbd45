package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels the user chose not to see among the live streams (logins, lowercase, newest first),
 * kept in the settings under "hiddenStreamers".
 */
public final class StreamerFilter {
    public static final LazyValue lazyInstance = new LazyValue(StreamerFilter::new);
    /** The same instance, under the name of the companion its callers read it through. */
    public static final DeferredValue companion = new DeferredValue(lazyInstance::getValue);

    public final MutableValue hiddenList = new MutableValue(new ArrayList<>(AppSettings.getList("hiddenStreamers")));

    public List<String> getHidden() {
        return (List<String>) hiddenList.getValue();
    }

    /** The hidden channels, as the settings list shows them. */
    public List<String> items() {
        return getHidden();
    }

    /** Shows the channel again. */
    public void remove(String login) {
        ArrayList<String> updated = new ArrayList<>(getHidden());
        if (updated.remove(login)) {
            hiddenList.setValue(updated);
            AppSettings.putList("hiddenStreamers", updated);
        }
    }

    public boolean isHidden(String login) {
        return getHidden().contains(login.toLowerCase(java.util.Locale.ROOT));
    }

    /** Hides the channel from the streams; the newest hidden comes first. */
    public void hide(String login) {
        String key = login.toLowerCase(java.util.Locale.ROOT);
        if (isHidden(key)) {
            return;
        }
        ArrayList<String> updated = new ArrayList<>(getHidden());
        updated.add(0, key);
        hiddenList.setValue(updated);
        AppSettings.putList("hiddenStreamers", updated);
    }
}
