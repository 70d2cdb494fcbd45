package unnamed;

import kotlin.Unit;

/**
 * A GIF picked from the favorites (kind 0) or the results (kind 1): it is marked as being sent in
 * sending (so its tile is inert), the emote panel (panelShown) closes, and onPick runs.
 */
public final class GifListAction extends ic1 implements jb1 {
    public final GifSearchController controller;
    public final Object scope;
    public final tq2 panelShown;
    public final tq2 animate;
    public final hb1 onPick;
    public final tq2 sending;
    public final byte kind;

    public GifListAction(GifSearchController controller, Object scope, tq2 panelShown, tq2 animate, hb1 onPick, tq2 sending, byte kind) {
        super(1, GifSearchController.class, "pick", "pick(Lunnamed/GiphyGif;)V", 0);
        this.controller = controller;
        this.scope = scope;
        this.panelShown = panelShown;
        this.animate = animate;
        this.onPick = onPick;
        this.sending = sending;
        this.kind = kind;
    }

    @Override
    public final Object b(Object gif) {
        java.util.Set ids = new java.util.LinkedHashSet((java.util.Set) this.sending.getValue());
        ids.add(((GiphyGif) gif).id);
        this.sending.setValue(ids);
        this.panelShown.setValue(Boolean.FALSE);
        this.onPick.a();
        return Unit.INSTANCE;
    }
}
