/*
 * Renders one of two composable panels from a single class, chosen by the arity byte that each
 * constructor fixes. With arity 0, d lays out a GIF picker: a favorites grid with two section
 * headers when the search query is empty and favorites exist, then a spinner, an error with a
 * retry button, an empty-result message, or the result grid with an optional retry link. Any other
 * arity renders a chat settings column: a size stepper with a live preview of a sample message,
 * several switches, and a three-way timestamp mode picker. Both branches emit layout nodes the
 * same way and keep click handlers in composer slots, rebuilding them only when their inputs
 * change.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.List;
import java.util.Set;

/**
 * The four Object fields and three tq2 fields mean different things per arity, so each branch of d
 * casts them to its own types before use.
 */
public final class ChatSettingsContent implements yb1 {
    /**
     * Set to 1 by the first constructor and 0 by the second; d runs case 0 only for 0 and the
     * default branch for any other value.
     */
    public final byte arity;
    public final Object chat;
    public final Object callbacks;
    public final Object listener;
    public final Object scope;
    /**
     * In arity 0 this holder's value is cast to the Set of selected items passed to showGifList;
     * in arity 1 it is read as the numeric chat scale.
     */
    public final tq2 chatSize;
    public final tq2 showEmotes;
    public final tq2 gifAnimate;

    /**
     * Settings-panel constructor: counter goes into chat, and lazy4, lazy5, lazy6 into callbacks,
     * listener and scope, which the default branch reads as the preload, timestamp-mode and
     * event-timestamp holders.
     */
    public ChatSettingsContent(tq2 lazy, tq2 lazy2, Counter counter, tq2 lazy3, tq2 lazy4, tq2 lazy5, tq2 lazy6) {
        this.arity = 1;
        this.chatSize = lazy;
        this.showEmotes = lazy2;
        this.chat = counter;
        this.gifAnimate = lazy3;
        this.callbacks = lazy4;
        this.listener = lazy5;
        this.scope = lazy6;
    }

    /**
     * GIF-picker constructor: controller, favorites store, coroutine scope and pick callback go
     * into the Object fields, and the three lazies into the tq2 fields, which case 0 hands on to
     * GifListAction.
     */
    public ChatSettingsContent(GifSearchController gifSearchController, GifFavoritesStore gifFavoritesStore, ig0 coroutineScope, hb1 contentLambda2, tq2 lazy, tq2 lazy2, tq2 lazy3) {
        this.arity = 0;
        this.chat = gifSearchController;
        this.callbacks = gifFavoritesStore;
        this.listener = coroutineScope;
        this.scope = contentLambda2;
        this.chatSize = lazy;
        this.showEmotes = lazy2;
        this.gifAnimate = lazy3;
    }

    /**
     * p1 is the composer and p2 the change-flag int; p0 is used only by arity 0, as the iq holder
     * whose b() supplies the height. Both branches return unit whether content is emitted or
     * skipped.
     */
    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        byte arity = this.arity;
        kotlin.Unit unit = vi4.a;
        zv1 nodeFactory = lx1.e0;
        em2 modifierCompanion = em2.a;
        // Compared with composer.Q() results to tell a slot that has never been filled, so each
        // cached action is built on first use.
        i15 empty = vb0.a;
        Object scope = this.scope;
        Object listener = this.listener;
        Object callbacks = this.callbacks;
        Object chat = this.chat;
        switch (arity) {
            case 0: {
                GifSearchController controller = (GifSearchController) chat;
                f13 searchError = controller.getErrorMessage();
                GifFavoritesStore store = (GifFavoritesStore) callbacks;
                ig0 coroutineScope = (ig0) listener;
                hb1 onPick = (hb1) scope;
                iq holder = (iq) p0;
                tc1 composer = (tc1) p1;
                int flags = (Integer) p2;
                // When the bits under mask 6 are clear, they are filled from composer.g(holder): 4
                // if it reports true, otherwise 2, so later checks can tell whether the holder
                // changed.
                if ((flags & 6) == 0) {
                    flags |= composer.g(holder) ? 4 : 2;
                }
                // V decides whether to emit the body; its second argument is false only when flags
                // & 0x13 equals 18, e.g. flags 0x12 gives 18 and false, flags 0x14 gives 0x10 and
                // true. When V returns false, only Y() runs.
                if (composer.V(flags & 1, (flags & 0x13) != 18)) {
                    lq0 cellSize = new lq0(60.0F);
                    // The 24 and 6 are taken off the height before halving; e.g. b() = 250 gives
                    // (250 - 30) / 2 = 110, so cells become 110, while b() = 100 gives 35 and
                    // cells stay at 60.
                    float halfHeight = (holder.b() - 24.0F - 6.0F) / 2.0F;
                    lq0 fitSize = new lq0(halfHeight);
                    // cells are the larger of 60dp and half of the free height
                    if (cellSize.compareTo(fitSize) < 0) {
                        cellSize = fitSize;
                    }
                    hm2 columnModifier = jp.f0(n92.e0(iy3.c, n92.Z(composer), true), 0.0F, 0.0F, 0.0F, 10.0F, 7);
                    u80 columnPolicy = t80.a(new lf(6.0F, true, new c((byte) 5)), tk3.A, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    r23 localMap = composer.m();
                    hm2 materialized = mh.k0(composer, columnModifier);
                    // Node pattern used throughout d: key hash and local map are read first, h0()
                    // opens the node, S true means it is new so l(nodeFactory) creates it,
                    // otherwise q0() reuses it; the setter calls then run before any child, and a
                    // later r(true) closes it. Every h0() needs its r(true) or the nesting breaks.
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ya0 setMeasurePolicy = lf1.w;
                    as1.I(setMeasurePolicy, composer, columnPolicy);
                    ya0 setLocalMap = lf1.v;
                    as1.I(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ya0 setKeyHash = lf1.x;
                    as1.I(setKeyHash, composer, keyHashValue);
                    as1.E(composer);
                    ya0 setModifier = lf1.u;
                    as1.I(setModifier, composer, materialized);
                    // Read once for the favorites check; the empty-result text reads the query
                    // again on its own.
                    int queryLength = controller.getSearchQuery().length();
                    tq2 chatSize = this.chatSize;
                    tq2 showEmotes = this.showEmotes;
                    tq2 gifAnimate = this.gifAnimate;
                    float cellDp = cellSize.m;
                    // Favorites appear only when nothing is typed and at least one is saved; e.g.
                    // query "cat" hides them even with favorites stored. The e0 group opened here
                    // is closed by r(false) after the second header.
                    if (queryLength == 0 && !store.getFavorites().isEmpty()) {
                        composer.e0(-943620602);
                        hm2 headerModifier = jp.d0(modifierCompanion, 12.0F, 0.0F, 2);
                        un topStart = tk3.o;
                        aa2 headerPolicy = tp.c(topStart, false);
                        int headerKeyHash = Long.hashCode(composer.T);
                        r23 headerLocalMap = composer.m();
                        hm2 headerMaterialized = mh.k0(composer, headerModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, headerPolicy);
                        as1.I(setLocalMap, composer, headerLocalMap);
                        o51.p(headerKeyHash, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, headerMaterialized);
                        // Header text sits in its own box, closed by the r(true) right after it.
                        CommonUi.sectionHeader(Strings.get("Избранное"), composer, 0);
                        composer.r(true);
                        List favorites = store.getFavorites();
                        Set selected = (Set) chatSize.getValue();
                        // The non-short-circuit | runs all three change checks each time; the
                        // action is rebuilt when any reports a change or the slot is still empty.
                        boolean changed = composer.i(controller) | composer.i(coroutineScope) | composer.g(onPick);
                        Object favoritesAction = composer.Q();
                        if (changed || favoritesAction == empty) {
                            // Byte 0 marks the favorites list; the result grid builds the same
                            // action with byte 1, passing the same holders and callback.
                            favoritesAction = new GifListAction(controller, coroutineScope, showEmotes, gifAnimate, onPick, chatSize, (byte) 0);
                            composer.n0(favoritesAction);
                        }
                        // The fifth argument is false here and true for the result grid, the only
                        // input besides the list and action that differs between the two calls.
                        ChatComposeUtilsKt.showGifList(favorites, cellDp, controller, selected, false, (jb1) (ic1) favoritesAction, composer, 25088);
                        // Second header gets 6 top padding on top of the 12 horizontal padding, so
                        // it sits below the favorites grid; it is only drawn inside this branch.
                        hm2 trendingModifier = jp.f0(jp.d0(modifierCompanion, 12.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        aa2 trendingPolicy = tp.c(topStart, false);
                        int trendingKeyHash = Long.hashCode(composer.T);
                        r23 trendingLocalMap = composer.m();
                        hm2 trendingMaterialized = mh.k0(composer, trendingModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, trendingPolicy);
                        as1.I(setLocalMap, composer, trendingLocalMap);
                        o51.p(trendingKeyHash, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, trendingMaterialized);
                        CommonUi.sectionHeader(Strings.get("В тренде"), composer, 0);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        // The else branch still opens and closes a group so both paths leave the
                        // composer nested the same way.
                        composer.e0(-943316926);
                        composer.r(false);
                    }
                    // With no results the cases are ordered: loading beats error and error beats
                    // the empty text, e.g. loading with an error still set shows only the spinner.
                    if (controller.getGifs().isEmpty()) {
                        composer.e0(-943239922);
                        // Read before the loading check; null means no error.
                        String error = (String) searchError.getValue();
                        if ((Boolean) controller.isLoading().getValue()) {
                            composer.e0(-1831539442);
                            ChatComposeUtilsKt.showSpinner(cellDp, composer, 0);
                            composer.r(false);
                        } else if (error != null) {
                            composer.e0(-943080210);
                            // Full-width column with 20 vertical padding, 8 spacing and centered
                            // children, holding the message and the retry button.
                            hm2 errorModifier = jp.d0(iy3.c(modifierCompanion, 1.0F), 0.0F, 20.0F, 1);
                            sn centerHorizontally = tk3.B;
                            u80 errorPolicy = t80.a(new lf(8.0F, true, new c((byte) 5)), centerHorizontally, composer, 54);
                            int errorKeyHash = Long.hashCode(composer.T);
                            r23 errorLocalMap = composer.m();
                            hm2 errorMaterialized = mh.k0(composer, errorModifier);
                            composer.h0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            as1.I(setMeasurePolicy, composer, errorPolicy);
                            as1.I(setLocalMap, composer, errorLocalMap);
                            o51.p(errorKeyHash, composer, setKeyHash, composer);
                            as1.I(setModifier, composer, errorMaterialized);
                            AssetManager assets = AssetHolder.assets;
                            CommonUi.styledText(error, AppTheme.textStyle(13.0F, 400), AppTheme.hintColor, null, 0.0F, 0, composer, 0, 56);
                            // Rebuilt when scope or controller changes; byte 0 here versus byte 1
                            // for the inline retry link below.
                            boolean retryChanged = composer.i(coroutineScope) | composer.i(controller);
                            Object retryAction = composer.Q();
                            if (retryChanged || retryAction == empty) {
                                retryAction = new RetrySearchAction(coroutineScope, controller, (byte) 0);
                                composer.n0(retryAction);
                            }
                            CommonUi.button((hb1) retryAction, null, null, true, false, null, n92.o, composer, 1575936, 54);
                            // r(true) closes the error column and r(false) the group opened for
                            // this case.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.e0(-1831523271);
                            // With an empty query a fixed message is shown; otherwise the query is
                            // put in place of "%@" in the formatted text.
                            String emptyText = controller.getSearchQuery().length() == 0
                                    ? Strings.get("GIPHY ничего не прислал")
                                    : Strings.format("По запросу «%@» ничего не нашлось. По-английски GIPHY находит больше",
                                    controller.getSearchQuery());
                            AssetManager assets = AssetHolder.assets;
                            // Centered text style over full width with 16 padding, in the hint
                            // color like the error message.
                            CommonUi.styledText(emptyText, ra4.a(AppTheme.textStyle(13.0F, 400), 0L, 0L, 0L, null, null, 3, 0L, 16744447), AppTheme.hintColor,
                                    jp.b0(iy3.c(modifierCompanion, 1.0F), 16.0F), 0.0F, 0, composer, 3072, 48);
                            composer.r(false);
                        }
                        composer.r(false);
                    } else {
                        // Results exist: the grid is drawn, and if an error is also set a retry
                        // link follows it, so a failed refresh still leaves the old results
                        // visible.
                        composer.e0(-942312340);
                        List gifs = controller.getGifs();
                        Set selected = (Set) chatSize.getValue();
                        boolean changed = composer.i(controller) | composer.i(coroutineScope) | composer.g(onPick);
                        Object gifsAction = composer.Q();
                        if (changed || gifsAction == empty) {
                            gifsAction = new GifListAction(controller, coroutineScope, showEmotes, gifAnimate, onPick, chatSize, (byte) 1);
                            composer.n0(gifsAction);
                        }
                        ChatComposeUtilsKt.showGifList(gifs, cellDp, controller, selected, true, (jb1) (ic1) gifsAction, composer, 25088);
                        String retryError = (String) searchError.getValue();
                        if (retryError == null) {
                            composer.e0(-942198664);
                            composer.r(false);
                        } else {
                            composer.e0(-942198663);
                            // Link text is the error followed by a fixed suffix; the retry action
                            // is passed into the modifier chain built on the full-width modifier,
                            // so the whole line carries it.
                            String retryText = retryError.concat(Strings.get(" — повторить"));
                            AssetManager assets = AssetHolder.assets;
                            ra4 retryStyle = AppTheme.textStyle(12.5F, 400);
                            long linkColor = AppTheme.linkColor;
                            hm2 retryModifier = iy3.c(modifierCompanion, 1.0F);
                            boolean retryChanged = composer.i(coroutineScope) | composer.i(controller);
                            Object retryAction = composer.Q();
                            if (retryChanged || retryAction == empty) {
                                retryAction = new RetrySearchAction(coroutineScope, controller, (byte) 1);
                                composer.n0(retryAction);
                            }
                            CommonUi.styledText(retryText, retryStyle, linkColor, jp.b0(n92.u(retryModifier, false, null, null, (hb1) retryAction, 15), 8.0F), 0.0F, 0, composer,
                                    0, 48);
                            composer.r(false);
                        }
                        composer.r(false);
                    }
                    // Closes the outer column opened before the favorites check.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }

            default: {
                // Default-branch casts: chat is the counter, callbacks the preload holder,
                // listener the timestamp-mode holder and scope the event-timestamp holder; p0 is
                // not read.
                Counter counter = (Counter) chat;
                tq2 preloadEmotes = (tq2) callbacks;
                f24 timestampMode = (tq2) listener;
                tq2 eventTimestamps = (tq2) scope;
                tc1 composer = (tc1) p1;
                int flags = (Integer) p2;
                // Same skip test as case 0 but with mask 0x11 against 16, since no holder bits are
                // tracked here.
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Outer column with full width, 10 vertical padding and 10 spacing; it holds
                    // the size row and the preview and is closed just before the switches.
                    hm2 sizeModifier = jp.d0(mh.D0(iy3.c(modifierCompanion, 1.0F)), 0.0F, 10.0F, 1);
                    lf sizeSpacing = mh.z0(10.0F);
                    sn start = tk3.A;
                    u80 sizePolicy = t80.a(sizeSpacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    r23 localMap = composer.m();
                    hm2 materialized = mh.k0(composer, sizeModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ya0 setMeasurePolicy = lf1.w;
                    as1.I(setMeasurePolicy, composer, sizePolicy);
                    ya0 setLocalMap = lf1.v;
                    as1.I(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ya0 setKeyHash = lf1.x;
                    as1.I(setKeyHash, composer, keyHashValue);
                    as1.E(composer);
                    ya0 setModifier = lf1.u;
                    as1.I(setModifier, composer, materialized);
                    tn centerVertically = tk3.y;
                    // Row with vertically centered items: the label column, minus button,
                    // percentage and plus button.
                    ol3 rowPolicy = ml3.a(mh.z0(10.0F), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    r23 rowLocalMap = composer.m();
                    hm2 rowMaterialized = mh.k0(composer, modifierCompanion);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setMeasurePolicy, composer, rowPolicy);
                    as1.I(setLocalMap, composer, rowLocalMap);
                    o51.p(rowKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, rowMaterialized);
                    by1 weight = new by1(1.0F, true);
                    u80 labelPolicy = t80.a(mh.z0(3.0F), start, composer, 6);
                    int labelKeyHash = Long.hashCode(composer.T);
                    r23 labelLocalMap = composer.m();
                    // The label column is materialized with by1(1.0F, true) as its modifier
                    // instead of the plain companion.
                    hm2 labelMaterialized = mh.k0(composer, weight);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setMeasurePolicy, composer, labelPolicy);
                    as1.I(setLocalMap, composer, labelLocalMap);
                    o51.p(labelKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, labelMaterialized);
                    String sizeTitle = Strings.get("Размер чата");
                    AssetManager assets = AssetHolder.assets;
                    ra4 titleStyle = AppTheme.textStyle(14.5F, 400);
                    long titleColor = AppTheme.titleColor;
                    CommonUi.styledText(sizeTitle, titleStyle, titleColor, null, 0.0F, 0, composer, 0, 56);
                    String sizeSubtitle = Strings.get("Текст, значки и смайлики в ленте");
                    ra4 subtitleStyle = AppTheme.textStyle(12.0F, 400);
                    long subtitleColor = AppTheme.subtitleColor;
                    CommonUi.styledText(sizeSubtitle, subtitleStyle, subtitleColor, null, 0.0F, 0, composer, 0, 56);
                    composer.r(true);
                    tq2 chatSize = this.chatSize;
                    // The current scale is compared with the value c80.J0 returns for
                    // ChatSizes.steps; minus is enabled only while the scale is strictly above it.
                    double scale = ((Number) chatSize.getValue()).doubleValue();
                    List steps = ChatSizes.steps;
                    double minScale = ((Number) c80.J0(steps)).doubleValue();
                    boolean canShrink = scale > minScale;
                    // Built once and reused, with no change keys, since it only captures this
                    // instance's chatSize holder; byte 10 is the minus step and 11 the plus step.
                    Object shrinkAction = composer.Q();
                    if (shrinkAction == empty) {
                        shrinkAction = new ChatSizeStep(chatSize, (byte) 10);
                        composer.n0(shrinkAction);
                    }
                    mh.iconStepButton("minus", canShrink, (hb1) shrinkAction, composer, 390);
                    // The percentage is truncated, not rounded: 1.25 shows "125 %" while 0.875
                    // gives 87.5 and shows "87 %". The text is fixed at 50 wide so the buttons do
                    // not shift.
                    CommonUi.styledText((int) (((Number) chatSize.getValue()).doubleValue() * 100.0) + " %",
                            ra4.a(AppTheme.textStyle(14.0F, 700), 0L, 0L, 0L, null, null, 3, 0L, 16744447), titleColor, iy3.l(modifierCompanion, 50.0F),
                            0.0F, 0, composer, 3072, 48);
                    // Plus is enabled only while the scale is strictly below the value c80.P0
                    // returns for the same steps.
                    boolean canGrow = ((Number) chatSize.getValue()).doubleValue() < ((Number) c80.P0(steps)).doubleValue();
                    Object growAction = composer.Q();
                    if (growAction == empty) {
                        growAction = new ChatSizeStep(chatSize, (byte) 11);
                        composer.n0(growAction);
                    }
                    mh.iconStepButton("plus", canGrow, (hb1) growAction, composer, 390);
                    composer.r(true);
                    double previewScale = ((Number) chatSize.getValue()).doubleValue();
                    f24 displayNames = this.showEmotes;
                    boolean showDisplayNames = (Boolean) displayNames.getValue();
                    int version = counter.getCount();
                    // The preview is cached under three keys: the scale, the showEmotes boolean
                    // and the counter's count; a change in any of them re-renders it, and | makes
                    // all three comparisons run.
                    boolean previewChanged = composer.c(previewScale) | composer.h(showDisplayNames) | composer.e(version);
                    Object preview = composer.Q();
                    if (previewChanged || preview == empty) {
                        // sample chat line rendered as a preview of the current settings
                        IrcMessage sample = IrcMessageParser.parse(Strings.get("@badges=;color=#9ACD32;display-name=Зритель;id=sample;tmi-sent-ts=0 :zritel!zritel@zritel.tmi.twitch.tv PRIVMSG #demo :Так будут выглядеть сообщения в чате"));
                        // Any failure along the way stores "" instead: a null parse, a null
                        // rendered message or null text, so the preview box then shows nothing.
                        if (sample == null) {
                            preview = "";
                        } else {
                            // A new MessageRenderer is made for each re-render, only when the
                            // cache misses.
                            ChatMessage rendered = MessageRenderer.renderDefault(new MessageRenderer(), sample, false, null, 14);
                            if (rendered != null) {
                                CharSequence renderedText = rendered.text;
                                if (renderedText != null) {
                                    preview = renderedText;
                                } else {
                                    preview = "";
                                }
                            } else {
                                preview = "";
                            }
                        }
                        composer.n0(preview);
                    }
                    CharSequence previewText = (CharSequence) preview;
                    // Preview is a full-width flat card with 10 padding holding the message text.
                    hm2 previewModifier = jp.b0(CommonUi.card(iy3.c(modifierCompanion, 1.0F), BorderStyle.flat, 0.0F, 14), 10.0F);
                    aa2 previewPolicy = tp.c(tk3.o, false);
                    int previewKeyHash = Long.hashCode(composer.T);
                    r23 previewLocalMap = composer.m();
                    hm2 previewMaterialized = mh.k0(composer, previewModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setMeasurePolicy, composer, previewPolicy);
                    as1.I(setLocalMap, composer, previewLocalMap);
                    o51.p(previewKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, previewMaterialized);
                    x7.messageText(previewText, 3, null, null, null, composer, 48, 28);
                    // First r(true) closes the preview box and the second closes the outer column,
                    // so the switches below are siblings of it, not children.
                    composer.r(true);
                    composer.r(true);
                    String effectsTitle = Strings.get("Эффекты смайликов");
                    String effectsSubtitle = Strings.get("Коды BTTV, FrankerFaceZ и PLUS: вращение, радуга, «шире» и другие");
                    Object effectsAction = composer.Q();
                    if (effectsAction == empty) {
                        effectsAction = new PreferenceAction((byte) 28);
                        composer.n0(effectsAction);
                    }
                    // Persisted under the "emoteEffects" key; the action with byte 28 is built
                    // once, and the animation switch below uses "gifAnimate" with byte 29.
                    mh.preferenceSwitch(effectsTitle, effectsSubtitle, "emoteEffects", (hb1) effectsAction, composer, 3456, 0);
                    String gifTitle = Strings.get("GIF в чате");
                    String gifSubtitle = Strings.get("Гифки Twitch (GIPHY) картинкой; выключено — подписью");
                    tq2 gifAnimate = this.gifAnimate;
                    // This one value sets the switch state and decides whether the animation
                    // switch is shown; off hides it, leaving an empty group.
                    boolean gifsEnabled = (Boolean) gifAnimate.getValue();
                    Object gifToggle = composer.Q();
                    if (gifToggle == empty) {
                        gifToggle = new ToggleAction(gifAnimate, (byte) 11);
                        composer.n0(gifToggle);
                    }
                    // Arguments run flags, action, composer, title, subtitle, checked state, the
                    // same order as every other switchRow call here.
                    mh.switchRow(3072, (jb1) gifToggle, composer, gifTitle, gifSubtitle, gifsEnabled);
                    if ((Boolean) gifAnimate.getValue()) {
                        composer.e0(-1969445226);
                        String animationTitle = Strings.get("Анимация GIF");
                        String animationSubtitle = Strings.get("Выключено — первый кадр (экономит батарею)");
                        Object animationAction = composer.Q();
                        if (animationAction == empty) {
                            animationAction = new PreferenceAction((byte) 29);
                            composer.n0(animationAction);
                        }
                        mh.preferenceSwitch(animationTitle, animationSubtitle, "gifAnimate", (hb1) animationAction, composer, 3456, 0);
                    } else {
                        composer.e0(-923137813);
                    }
                    // Closes whichever of the two groups the if/else opened.
                    composer.r(false);
                    String preloadTitle = Strings.get("Заранее загружать смайлики");
                    String preloadSubtitle = Strings.get("При входе в чат картинки всех смайликов канала скачиваются заранее — меню и сообщения показывают их сразу. Расходует трафик: на большом канале — до 200 МБ");
                    boolean preloadEnabled = (Boolean) preloadEmotes.getValue();
                    Object preloadToggle = composer.Q();
                    if (preloadToggle == empty) {
                        preloadToggle = new ToggleAction(preloadEmotes, (byte) 12);
                        composer.n0(preloadToggle);
                    }
                    mh.switchRow(3072, (jb1) preloadToggle, composer, preloadTitle, preloadSubtitle, preloadEnabled);
                    String namesTitle = Strings.get("Отображаемые имена");
                    String namesSubtitle = Strings.get("У кого имя на Twitch не совпадает с ником (на другом языке и т. п.) — рядом с ником в скобках, как в клиенте на ПК: ник(имя). Выключено — только ник");
                    boolean namesEnabled = (Boolean) displayNames.getValue();
                    Object namesToggle = composer.Q();
                    if (namesToggle == empty) {
                        // The action gets both the showEmotes holder and the counter whose count
                        // is a preview key.
                        namesToggle = new StateCounterAction(displayNames, counter, (byte) 14);
                        composer.n0(namesToggle);
                    }
                    mh.switchRow(3072, (jb1) namesToggle, composer, namesTitle, namesSubtitle, namesEnabled);
                    hm2 timeModifier = jp.d0(mh.D0(iy3.c(modifierCompanion, 1.0F)), 0.0F, 10.0F, 1);
                    // Second column with the same padding as the first, holding the timestamp
                    // label column and the mode buttons.
                    u80 timePolicy = t80.a(mh.z0(8.0F), start, composer, 6);
                    int timeKeyHash = Long.hashCode(composer.T);
                    r23 timeLocalMap = composer.m();
                    hm2 timeMaterialized = mh.k0(composer, timeModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setMeasurePolicy, composer, timePolicy);
                    as1.I(setLocalMap, composer, timeLocalMap);
                    o51.p(timeKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, timeMaterialized);
                    u80 timeLabelPolicy = t80.a(mh.z0(3.0F), start, composer, 6);
                    int timeLabelKeyHash = Long.hashCode(composer.T);
                    r23 timeLabelLocalMap = composer.m();
                    hm2 timeLabelMaterialized = mh.k0(composer, modifierCompanion);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setMeasurePolicy, composer, timeLabelPolicy);
                    as1.I(setLocalMap, composer, timeLabelLocalMap);
                    o51.p(timeLabelKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, timeLabelMaterialized);
                    CommonUi.styledText(Strings.get("Время сообщений"),
                            AppTheme.textStyle(14.5F, 400), titleColor, null, 0.0F, 0, composer, 0, 56);
                    CommonUi.styledText(Strings.get("Компактно слева от сообщения. «Только у истории» — у сообщений, которые загрузились при входе в чат"),
                            AppTheme.textStyle(12.0F, 400), subtitleColor, null, 0.0F, 0, composer, 0, 56);
                    composer.r(true);
                    ol3 modeRowPolicy = ml3.a(mh.z0(6.0F), tk3.x, composer, 6);
                    int modeRowKeyHash = Long.hashCode(composer.T);
                    r23 modeRowLocalMap = composer.m();
                    hm2 modeRowMaterialized = mh.k0(composer, modifierCompanion);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(setMeasurePolicy, composer, modeRowPolicy);
                    as1.I(setLocalMap, composer, modeRowLocalMap);
                    o51.p(modeRowKeyHash, composer, setKeyHash, composer);
                    as1.I(setModifier, composer, modeRowMaterialized);
                    composer.e0(-1420318613);
                    // Three options in fixed order, history, all, off; each s03 pairs a mode with
                    // its label, read back through m and n.
                    s03[] modes = new s03[3];
                    String historyLabel = Strings.get("Только у истории");
                    modes[0] = new s03(ChatTimesMode.history, historyLabel);
                    String allLabel = Strings.get("У всех");
                    modes[1] = new s03(ChatTimesMode.all, allLabel);
                    String offLabel = Strings.get("Не показывать");
                    ChatTimesMode off = ChatTimesMode.off;
                    modes[2] = new s03(off, offLabel);
                    // The loop runs inside its own keyed group closed by r(false) afterwards, so
                    // each option reads a slot of its own in order.
                    for (s03 option : (List<s03>) x7.c0(modes)) {
                        ChatTimesMode mode = (ChatTimesMode) option.m;
                        String label = (String) option.n;
                        // The mode's ordinal is the change key, so each button's action is bound
                        // to its own mode even though every iteration writes to the same
                        // timestampMode holder.
                        boolean modeChanged = composer.e(mode.ordinal());
                        Object selectAction = composer.Q();
                        if (modeChanged || selectAction == empty) {
                            selectAction = new ModeSelectAction(mode, timestampMode, (byte) 10);
                            composer.n0(selectAction);
                        }
                        // The button for the current mode gets the primary style and the rest the
                        // plain one; enum constants are compared by identity.
                        CommonUi.button((hb1) selectAction, null, (ChatTimesMode) timestampMode.getValue() == mode ? ButtonStyle.primary : ButtonStyle.button, true, false,
                                null, bg2.V(224578996, new LabelContent(label, (byte) 8), composer), composer, 1575936, 50);
                    }
                    composer.r(false);
                    composer.r(true);
                    composer.r(true);
                    // The event-timestamp switch shows only while timestamps are on; choosing off
                    // leaves an empty group in its place.
                    if ((ChatTimesMode) timestampMode.getValue() != off) {
                        composer.e0(-1969385844);
                        String eventsTitle = Strings.get("Время у событий");
                        String eventsSubtitle = Strings.get("Подписки, подарки, рейды, муты и баны — тоже со временем");
                        boolean eventsEnabled = (Boolean) eventTimestamps.getValue();
                        Object eventsToggle = composer.Q();
                        if (eventsToggle == empty) {
                            eventsToggle = new ToggleAction(eventTimestamps, (byte) 13);
                            composer.n0(eventsToggle);
                        }
                        mh.switchRow(3072, (jb1) eventsToggle, composer, eventsTitle, eventsSubtitle, eventsEnabled);
                        composer.r(false);
                    } else {
                        composer.e0(-921245077);
                        composer.r(false);
                    }
                } else {
                    // Reached when V says the body can be skipped.
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
