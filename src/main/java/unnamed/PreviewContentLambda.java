/*
 * Builds the stream player screen as a four-argument body driven by a composer. A root column
 * holds either a fullscreen player or a sized player box with optional embedded chat and a
 * controls overlay, then a spacer matching any fold, then a chat column with an optional bottom
 * bar. The constructor only captures the presenter, state holders and callbacks. o reads them on
 * each pass, caches gesture and action lambdas in composer slots, and opens and closes nested
 * nodes and keyed blocks in strict pairs. The fold argument decides both the player height and
 * whether chat is embedded in the player box.
 */
package unnamed;

import java.util.Set;

public final class PreviewContentLambda implements zb1 {
    /**
     * Used only to turn maxWidth into pixels for the fold height calculation.
     */
    public final on0 density;
    public final f24 visibleState;
    /**
     * Converted by density.w0 and subtracted from the fold's top edge to get the inline player
     * height.
     */
    public final float maxWidth;
    public final StreamPresenter item;
    public final tq2 loadingState;
    public final ClickHandler onRefresh;
    public final ig0 scope;
    public final PlayerViewState shape;
    public final ClickHandler onSelect;
    public final tq2 playingState;
    public final tq2 thumbnailState;
    public final hm2 textStyle;
    public final hb1 clipState;
    public final tq2 qualityState;
    public final tq2 backgroundMusicState;
    /**
     * Chat room shown in the embedded chat panel and passed to ColorLambda at the end.
     */
    public final ChatRoom listState;
    public final tq2 enabledState;
    /**
     * Combined with enabledState: the controls overlay is visible only when both are true.
     */
    public final f24 enabledFlag;
    public final boolean isCompact;
    public final tq2 errorState;
    public final tq2 titleState;
    public final ViewStateHolder colorScheme;
    /**
     * Read for the bottom bar's visibility and flipped through a cached StateFlagLambda.
     */
    public final tq2 nudgeState;

    public PreviewContentLambda(on0 density, f24 visible, float maxWidth, StreamPresenter item, tq2 loadingStateState,
            ClickHandler onRefresh, ig0 scope, PlayerViewState shape, ClickHandler onSelect, tq2 playingState,
            tq2 thumbnailState, hm2 textStyle, hb1 clipState, tq2 qualityState, tq2 backgroundMusicState,
            ChatRoom listState, tq2 enabledState, f24 enabledFlag, boolean isCompact, tq2 errorState,
            tq2 titleState, ViewStateHolder colorScheme, tq2 nudgeState) {
        this.density = density;
        this.visibleState = visible;
        this.maxWidth = maxWidth;
        this.item = item;
        this.loadingState = loadingStateState;
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.shape = shape;
        this.onSelect = onSelect;
        this.playingState = playingState;
        this.thumbnailState = thumbnailState;
        this.textStyle = textStyle;
        this.clipState = clipState;
        this.qualityState = qualityState;
        this.backgroundMusicState = backgroundMusicState;
        this.listState = listState;
        this.enabledState = enabledState;
        this.enabledFlag = enabledFlag;
        this.isCompact = isCompact;
        this.errorState = errorState;
        this.titleState = titleState;
        this.colorScheme = colorScheme;
        this.nudgeState = nudgeState;
    }

    @Override
    public final Object o(Object o, Object o1, Object o2, Object o3) {
        iq contentScope = (iq) o;
        FoldData fold = (FoldData) o1;
        tc1 composer = (tc1) o2;
        int changed = (Integer) o3;
        un alignment = tk3.o;
        contentScope.getClass();
        // When neither bit of 0x30 is set, the composer is asked about fold (through i if bit 0x40
        // is set, otherwise through g), and 32 is ORed in when it answers true, 16 when it answers
        // false.
        if ((changed & 0x30) == 0) {
            changed |= ((changed & 0x40) == 0 ? composer.g(fold) : composer.i(fold)) ? 32 : 16;
        }
        // The body runs only if composer.V allows it. Its second argument is false exactly when
        // changed & 0x91 equals 144: for example, changed 0x90 gives 144 and false, while a
        // changed of 0 that gained 32 gives 0 and true.
        if (composer.V(changed & 1, (changed & 0x91) != 144)) {
            // A flat fold is treated as no fold at all
            if (fold == null || fold.vertical) {
                fold = null;
            }
            // showChat is 1 only with a non-vertical fold and visibleState true. In that case chat
            // is placed inside the player box and the bottom bar is left out.
            int showChat = fold != null && ((Boolean) visibleState.getValue()).booleanValue() ? 1 : 0;
            float offsetPx = density.w0(this.maxWidth);
            q51 fillMaxSize = iy3.c;
            hm2 rootModifier = x7.f0(x7.q0(fillMaxSize));
            jf top = mh.f;
            sn start = tk3.A;
            u80 columnPolicy = t80.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 rootMaterialized = mh.k0(composer, rootModifier);
            // Root column node: opened with h0, created from nodeFactory when composer.S is set
            // and otherwise reused with q0. Measure policy, locals, hash and modifier are then
            // applied in that order, and the final r(true) closes this node.
            composer.h0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lx1.e0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ya0 setMeasurePolicy = lf1.w;
            as1.I(setMeasurePolicy, composer, columnPolicy);
            ya0 setLocals = lf1.v;
            as1.I(setLocals, composer, locals);
            Integer hash = hashCode;
            ya0 setHash = lf1.x;
            as1.I(setHash, composer, hash);
            as1.E(composer);
            ya0 setModifier = lf1.u;
            as1.I(setModifier, composer, rootMaterialized);
            StreamPresenter presenter = this.item;
            boolean expanded = presenter.isExpanded();
            tq2 loading = this.loadingState;
            ClickHandler refresh = this.onRefresh;
            ig0 coroutineScope = this.scope;
            PlayerViewState viewState = this.shape;
            ClickHandler select = this.onSelect;
            tq2 playing = this.playingState;
            tq2 thumbnail = this.thumbnailState;
            tq2 quality = this.qualityState;
            tq2 music = backgroundMusicState;
            ChatRoom room = listState;
            Object empty = vb0.a;
            em2 modifierCompanion = em2.a;
            // The fullscreen path runs only when the presenter is expanded and its layout matches
            // PlayerLayout.FULLSCREEN through st1.n; every other case renders the inline player.
            if (expanded && st1.n(presenter.getLayout(), PlayerLayout.FULLSCREEN)) {
                // Each branch opens a block under its own key with e0 and closes it with r(false)
                // when the branch ends.
                composer.e0(737301308);
                // Caching rule used throughout: Q() returns the stored slot, and a new lambda is
                // built and stored with n0 when any listed input reports a change or the slot
                // still holds the empty marker vb0.a.
                boolean changed1 = composer.g(loading) | composer.i(presenter) | composer.i(refresh)
                        | composer.i(coroutineScope);
                Object remembered = composer.Q();
                if (changed1 || remembered == empty) {
                    remembered = new PresenterActionLambda(presenter, refresh, coroutineScope, loading, quality, (byte) 1);
                    composer.n0(remembered);
                }
                hb1 onAction = (hb1) remembered;
                Object remembered2 = composer.Q();
                // Built only when the slot is empty, so this lambda keeps the first
                // backgroundMusicState it captured.
                if (remembered2 == empty) {
                    remembered2 = new StateFlagLambda(music, (byte) 13);
                    composer.n0(remembered2);
                }
                hb1 onToggle = (hb1) remembered2;
                boolean changed2 = composer.i(viewState);
                Object remembered3 = composer.Q();
                if (changed2 || remembered3 == empty) {
                    remembered3 = new ViewStateLambda(viewState, (byte) 1);
                    composer.n0(remembered3);
                }
                hb1 onTap = (hb1) remembered3;
                boolean changed3 = composer.i(refresh) | composer.i(select) | composer.g(playing) | composer.i(viewState)
                        | composer.g(loading) | composer.i(presenter) | composer.i(coroutineScope) | composer.g(thumbnail);
                Object remembered4 = composer.Q();
                if (changed3 || remembered4 == empty) {
                    remembered4 = new PlayerDragLambda(refresh, select, viewState, presenter, coroutineScope, playing, loading,
                            quality, thumbnail, (byte) 1);
                    composer.n0(remembered4);
                }
                jb1 onDrag = (jb1) remembered4;
                boolean changed4 = composer.i(coroutineScope) | composer.i(refresh) | composer.i(select);
                Object remembered5 = composer.Q();
                if (changed4 || remembered5 == empty) {
                    remembered5 = new LaunchLambda(coroutineScope, refresh, select, (byte) 1);
                    composer.n0(remembered5);
                }
                hb1 onLongPress = (hb1) remembered5;
                boolean changed5 = composer.i(presenter);
                Object remembered6 = composer.Q();
                if (changed5 || remembered6 == empty) {
                    remembered6 = new VoidCallback(presenter, (byte) 4);
                    composer.n0(remembered6);
                }
                kotlin.jvm.functions.Function0 onDoubleTap = (kotlin.jvm.functions.Function0) remembered6;
                // Tap, drag, long-press and double-tap handlers are bundled into one GestureLambda
                // and attached to the bare em2.a modifier rather than a sized one.
                hm2 gestureModifier = mh.N(modifierCompanion,
                        new GestureLambda(onTap, onDrag, onLongPress, onDoubleTap, (byte) 9));
                PresenterCompanion companion = StreamPresenter.Companion;
                PlayerOverlayUi.fullscreenPlayer(presenter, onAction, onToggle, gestureModifier, composer, 392);
                composer.r(false);
            } else {
                composer.e0(737539016);
                hm2 sizeModifier;
                if (fold != null) {
                    hm2 fullWidth = iy3.c(modifierCompanion, 1.0F);
                    lq0 minHeight = new lq0(120.0F);
                    // Example: a fold top of 900 with offsetPx 200 gives 700, which becomes the
                    // height; a top of 250 gives 50, so the 120 minimum is used instead.
                    float available = fold.bounds.top - offsetPx;
                    lq0 availableHeight = new lq0(available);
                    // Fill the space above the fold, but never less than the minimum height
                    sizeModifier = iy3.e(fullWidth, (minHeight.compareTo(availableHeight) < 0 ? availableHeight : minHeight).m);
                } else {
                    // Without a fold the player takes the full width, with il.B applied using
                    // 1.7777778, which is 16/9.
                    sizeModifier = il.B(iy3.c(modifierCompanion, 1.0F), 1.7777778F);
                }
                hm2 playerModifier = st1.r(tr.s(sizeModifier, j80.b)).c(this.textStyle);
                boolean changed1 = composer.i(viewState);
                Object remembered = composer.Q();
                if (changed1 || remembered == empty) {
                    remembered = new ViewStateLambda(viewState, (byte) 2);
                    composer.n0(remembered);
                }
                hb1 onTap = (hb1) remembered;
                boolean changed2 = composer.i(refresh) | composer.i(select) | composer.g(playing) | composer.i(viewState)
                        | composer.g(loading) | composer.i(presenter) | composer.i(coroutineScope) | composer.g(thumbnail);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new PlayerDragLambda(refresh, select, viewState, presenter, coroutineScope, playing, loading,
                            quality, thumbnail, (byte) 2);
                    composer.n0(remembered2);
                }
                jb1 onDrag = (jb1) remembered2;
                boolean changed3 = composer.i(coroutineScope) | composer.i(refresh) | composer.i(select);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new LaunchLambda(coroutineScope, refresh, select, (byte) 2);
                    composer.n0(remembered3);
                }
                hb1 onLongPress = (hb1) remembered3;
                // Double tap in the inline player uses TapLambda, while the fullscreen path uses a
                // VoidCallback on the presenter.
                boolean changed4 = composer.i(viewState) | composer.g(loading) | composer.i(presenter) | composer.i(refresh)
                        | composer.i(coroutineScope);
                Object remembered4 = composer.Q();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new TapLambda(viewState, presenter, refresh, coroutineScope, loading, quality, (byte) 1);
                    composer.n0(remembered4);
                }
                hb1 onDoubleTap = (hb1) remembered4;
                hm2 gestureModifier = mh.N(playerModifier,
                        new GestureLambda(onTap, onDrag, onLongPress, onDoubleTap, (byte) 9));
                // Player box: uses the same open, create-or-reuse and setter sequence as the root,
                // aligned by tk3.o, and is closed by r(true) after the controls overlay.
                aa2 boxPolicy = tp.c(alignment, false);
                int boxHash = Long.hashCode(composer.T);
                r23 boxLocals = composer.m();
                hm2 boxMaterialized = mh.k0(composer, gestureModifier);
                composer.h0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                as1.I(setMeasurePolicy, composer, boxPolicy);
                as1.I(setLocals, composer, boxLocals);
                o51.p(boxHash, composer, setHash, composer);
                as1.I(setModifier, composer, boxMaterialized);
                PresenterCompanion companion = StreamPresenter.Companion;
                PlayerOverlayUi.playerSurface(presenter, false, viewState, composer, 568);
                // The embedded chat panel is emitted after the player surface inside the box only
                // when showChat is 1. The else branch opens an empty block under a different key,
                // so both sides close with the same r(false).
                if (showChat != 0) {
                    composer.e0(1231849668);
                    Set channels = ChatRoom.openChannels;
                    ChatUtils.chatPanel(room, fillMaxSize, null, composer, 56, 4);
                } else {
                    composer.e0(-467326553);
                }
                composer.r(false);
                tq2 enabled = enabledState;
                // The overlay content is wrapped by bg2.V under a fixed key and receives the
                // presenter, the states, the refresh callback, the scope and isCompact.
                boolean controlsVisible = (Boolean) enabled.getValue() && (Boolean) enabledFlag.getValue();
                ClickCallback2 overlay = new ClickCallback2(presenter, loading, refresh, coroutineScope, isCompact,
                        quality, music, errorState, enabled, titleState, (byte) 1);
                PlayerOverlayUi.controlsOverlay(controlsVisible, bg2.V(-866609371, overlay, composer), composer, 48);
                // r(true) closes the player box node, and r(false) closes the inline branch block.
                composer.r(true);
                composer.r(false);
            }
            // With a fold, a spacer as tall as the fold follows the player: for example, a bounds
            // top of 900 and a bottom of 960 give 60.
            if (fold != null) {
                composer.e0(993651455);
                Rect2 bounds = fold.bounds;
                nr1.d(composer, iy3.e(modifierCompanion, bounds.bottom - bounds.top));
            } else {
                composer.e0(738468241);
            }
            composer.r(false);
            // Chat column: v80.a() base modifier combined through yh4.D with a ClipModifierLambda
            // over clipState, rebuilt whenever clipState changes.
            hm2 chatBaseModifier = v80.a();
            hb1 clip = this.clipState;
            boolean clipChanged = composer.g(clip);
            Object rememberedClip = composer.Q();
            if (clipChanged || rememberedClip == empty) {
                rememberedClip = new ClipModifierLambda(clip, (byte) 4);
                composer.n0(rememberedClip);
            }
            hm2 chatModifier = yh4.D(chatBaseModifier, (jb1) rememberedClip);
            u80 chatPolicy = t80.a(top, start, composer, 0);
            int chatHash = Long.hashCode(composer.T);
            r23 chatLocals = composer.m();
            hm2 chatMaterialized = mh.k0(composer, chatModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            as1.I(setMeasurePolicy, composer, chatPolicy);
            as1.I(setLocals, composer, chatLocals);
            o51.p(chatHash, composer, setHash, composer);
            as1.I(setModifier, composer, chatMaterialized);
            // The bottom bar appears only when chat is not embedded in the player box. It sits in
            // its own box, whose BarModifierLambda is applied only if q20.a() is true.
            if (showChat == 0) {
                composer.e0(-878573498);
                boolean condition = q20.a();
                Object rememberedBar = composer.Q();
                if (rememberedBar == empty) {
                    rememberedBar = new BarModifierLambda((byte) 28);
                    composer.n0(rememberedBar);
                }
                hm2 barModifier = ChatUtils.applyIf(modifierCompanion, condition, (hb1) rememberedBar);
                aa2 barPolicy = tp.c(alignment, false);
                int barHash = Long.hashCode(composer.T);
                r23 barLocals = composer.m();
                hm2 barMaterialized = mh.k0(composer, barModifier);
                composer.h0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                as1.I(setMeasurePolicy, composer, barPolicy);
                as1.I(setLocals, composer, barLocals);
                o51.p(barHash, composer, setHash, composer);
                as1.I(setModifier, composer, barMaterialized);
                tq2 nudge = nudgeState;
                boolean nudgeVisible = (Boolean) nudge.getValue();
                Object rememberedNudge = composer.Q();
                // The toggle lambda is created once and keeps the first nudgeState it saw.
                if (rememberedNudge == empty) {
                    rememberedNudge = new StateFlagLambda(nudge, (byte) 14);
                    composer.n0(rememberedNudge);
                }
                PlayerOverlayUi.bottomBar(presenter, nudgeVisible, (hb1) rememberedNudge, composer, 392);
                // Closes the bar box node, then the showChat block.
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(-1465791109);
                composer.r(false);
            }
            // jp.c is given ss4.a.a(colorScheme) and the ColorLambda content for the room, wrapped
            // by bg2.V under a fixed key.
            jp.c(ss4.a.a(colorScheme), bg2.V(-1075125273, new ColorLambda(room, (byte) 4), composer), composer, 56);
            // The first r(true) closes the chat column; the second closes the root column opened
            // at the top.
            composer.r(true);
            composer.r(true);
        } else {
            // When composer.V declines, composer.Y() runs and nothing is emitted.
            composer.Y();
        }
        return vi4.a;
    }
}
