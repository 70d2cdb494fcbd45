/*
 * Composes the panel's column when the flags say it must run, and skips the group otherwise. Two
 * callbacks are kept in the composition's stored slots so each is built once: the close action
 * handed to the header, and the tab callback that writes the chosen mode into modMode. The values
 * of events, modLog and modMode are read on each run and passed to the tabs as they stand.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The stream side panel: its header with the close button, the stream's preview as wide as the
 * panel, then the info and moderation tabs over the room's events and moderation log. A tab
 * button switches modMode.
 */
public final class SheetBodyContent implements xb1 {
    public final Registry registry;
    public final ChatRoom room;
    public final String name;
    public final UserProfile stream;
    public final float width;
    public final tq2 overlayVisible;
    public final tq2 events;
    public final tq2 modLog;
    public final tq2 modMode;
    public final ChangeHolder handler;
    public final tq2 popupState;
    public final tq2 selectedUser;

    public SheetBodyContent(Registry registry, ChatRoom room, String name, UserProfile stream, float width, tq2 overlayVisible,
            tq2 events, tq2 modLog, tq2 modMode, ChangeHolder handler, tq2 popupState, tq2 selectedUser) {
        this.registry = registry;
        this.room = room;
        this.name = name;
        this.stream = stream;
        this.width = width;
        this.overlayVisible = overlayVisible;
        this.events = events;
        this.modLog = modLog;
        this.modMode = modMode;
        this.handler = handler;
        this.popupState = popupState;
        this.selectedUser = selectedUser;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        tc1 c = (tc1) composer;
        int flags = (Integer) changed;
        // Bit 0 of flags, and whether the low two bits equal 2, go to c.V; when it returns false,
        // c.Y skips the whole group.
        if (!c.V(flags & 1, (flags & 3) != 2)) {
            c.Y();
            return Unit.INSTANCE;
        }
        Layouts.start(c, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        Object close = c.Q();
        // When the slot read by c.Q holds vb0.a, a ModelAction of kind 4 is made and stored with
        // c.n0; otherwise the stored one is reused.
        if (close == vb0.a) {
            close = new ModelAction(this.registry, (byte) 4);
            c.n0(close);
        }
        StreamPanels.drawHeader(this.name, (ContentLambda2) close, (UiComposer) c, 0);
        StreamPanels.drawStreamPreview(this.name, this.stream, this.width, (UiComposer) c, 0);
        Object onTab = c.Q();
        if (onTab == vb0.a) {
            // modMode is copied to a local so the lambda holds that state itself rather than this
            // block.
            tq2 mode = this.modMode;
            onTab = (Callback) value -> {
                mode.setValue(value);
                return Unit.INSTANCE;
            };
            c.n0(onTab);
        }
        StreamPanels.drawActivityTabs(this.name, this.stream, this.room, (List) this.events.getValue(), (List) this.modLog.getValue(),
                (Boolean) this.modMode.getValue(), (Callback) onTab, (UiComposer) c, 0);
        Layouts.end(c);
        return Unit.INSTANCE;
    }
}
