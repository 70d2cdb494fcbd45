/*
 * Callback for a Stream whose kind picks what happens: kinds 0, 2 and 4 return the result of
 * ChannelFollowKt.hideActionList for the stream, kinds 1, 3 and 5 ask the shared StreamPresenter
 * to load the stream by login with false as second argument, and any other kind adds the login to
 * StreamerFilter's hidden list and saves that list under the hiddenStreamers key.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Locale;

public final class StreamVisibilityAction implements ContentLambda2 {
    public final Stream stream;
    public final byte kind;

    public StreamVisibilityAction(Stream streamItem, byte kind) {
        this.kind = kind;
        this.stream = streamItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChannelFollowKt.hideActionList(this.stream);
            case 1:
                DeferredValue deferredValue = StreamPresenter.companion;
                ((StreamPresenter) StreamPresenter.lazyInstance.getValue()).loadStream(this.stream.getLogin(), false);
                return Unit.INSTANCE;
            case 2:
                return ChannelFollowKt.hideActionList(this.stream);
            case 3:
                DeferredValue deferredValue2 = StreamPresenter.companion;
                ((StreamPresenter) StreamPresenter.lazyInstance.getValue()).loadStream(this.stream.getLogin(), false);
                return Unit.INSTANCE;
            case 4:
                return ChannelFollowKt.hideActionList(this.stream);
            case 5:
                DeferredValue deferredValue3 = StreamPresenter.companion;
                ((StreamPresenter) StreamPresenter.lazyInstance.getValue()).loadStream(this.stream.getLogin(), false);
                return Unit.INSTANCE;
            default:
                DeferredValue deferredValue4 = StreamerFilter.companion;
                StreamerFilter streamerFilter = (StreamerFilter) StreamerFilter.lazyInstance.getValue();
                String name = this.stream.getLogin();
                streamerFilter.getClass();
                name.getClass();
                String lowerCase = name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Logins are lowercased with Locale.ROOT, so the check and the stored entry ignore
                // case without depending on the device locale, and a name already hidden is not
                // added again.
                if (!streamerFilter.getHidden().contains(lowerCase)) {
                    // The new list is built from the one-element list and the current hidden list,
                    // set on hiddenList, then read back through getHidden for saving.
                    ArrayList updated = ListUtils.concat(CollectionUtils2.listOf(lowerCase), streamerFilter.getHidden());
                    streamerFilter.hiddenList.setValue(updated);
                    DeferredValue deferredValue5 = SettingsStore.companion;
                    SettingsStore.save("hiddenStreamers", streamerFilter.getHidden());
                }
                return Unit.INSTANCE;
        }
    }
}
