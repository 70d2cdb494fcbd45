package unnamed;

import java.util.ArrayList;

import com.jalnonex.plus.App;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The ban sheet's ban button: with channels selected, bans the user on each of them with the
 * chosen reason, reports the selection to onSelectionChange and closes the sheet. allowEdit keeps
 * the selection for another round; otherwise it is emptied.
 */
public final class BanAction implements ContentLambda2 {
    public final ArrayList selectedChannels;
    public final ModeratorCache cache;
    public final RequestData user;
    public final boolean allowEdit;
    public final Callback onSelectionChange;
    public final ContentLambda2 close;
    public final tq2 reason;

    public BanAction(ArrayList selectedChannels, ModeratorCache cache, RequestData user, boolean allowEdit,
            Callback onSelectionChange, ContentLambda2 close, tq2 reason) {
        this.selectedChannels = selectedChannels;
        this.cache = cache;
        this.user = user;
        this.allowEdit = allowEdit;
        this.onSelectionChange = onSelectionChange;
        this.close = close;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        if (this.selectedChannels.isEmpty()) {
            return Unit.INSTANCE;
        }
        ArrayList channels = new ArrayList(this.selectedChannels);
        String why = (String) this.reason.getValue();
        for (Object channel : channels) {
            String channelId = channel instanceof ChannelOption ? ((ChannelOption) channel).a : String.valueOf(channel);
            CoroutineLauncher.launch(App.scope, null, (scope, cont) ->
                    ModApi.instance.ban(channelId, this.user.a, this.user.c, null, why, (Continuation) cont), 3);
        }
        this.onSelectionChange.invoke(channels);
        if (!this.allowEdit) {
            this.selectedChannels.clear();
        }
        this.close.invoke();
        return Unit.INSTANCE;
    }
}
