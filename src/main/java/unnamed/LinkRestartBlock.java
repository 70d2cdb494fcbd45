package unnamed;

import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * For a channel's links: kinds 1 and 2 rerun DeletedOrHandle as its restart block; kind 0 (the
 * one-argument constructor) is the open action of the links sheet, which opens a chosen link's page
 * and, for a donation source, remembers it as the channel's last one.
 */
public final class LinkRestartBlock implements SuspendFunction, ChangeLambda {
    public final ChannelPointsManager manager;
    public final int changed;
    public final byte kind;

    public LinkRestartBlock(ChannelPointsManager manager, int changed, byte kind) {
        this.manager = manager;
        this.changed = changed;
        this.kind = kind;
    }

    public LinkRestartBlock(ChannelPointsManager manager) {
        this(manager, 0, (byte) 0);
    }

    /** As a restart block: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtilsKt.DeletedOrHandle(this.manager, (Composer) composer, Ints.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /** As the open action: the item is a LinkSource, a SocialLink, an ExtraItem or a URL. */
    @Override
    public Object invoke(Object item) {
        String url;
        if (item instanceof LinkSource) {
            LinkSource source = (LinkSource) item;
            rememberDonation(source.name);
            url = source.url;
        } else if (item instanceof SocialLink) {
            url = ((SocialLink) item).url;
        } else if (item instanceof ExtraItem) {
            url = ((ExtraItem) item).url;
        } else {
            url = (String) item;
        }
        if (url != null && url.length() != 0) {
            ApiFactory.openUrl(url);
        }
        return Unit.INSTANCE;
    }

    // The "lastDonation" preference maps channel ids to the name of the source last used there.
    private void rememberDonation(String name) {
        String channelId = this.manager.context.getId();
        try {
            String stored = Prefs.read("lastDonation");
            JSONObject all = stored != null && stored.length() != 0 ? new JSONObject(stored) : new JSONObject();
            all.put(channelId, name);
            SettingsStore.putString("lastDonation", all.toString());
        } catch (JSONException e) {
            return;
        }
        this.manager.revision.bump();
    }
}
