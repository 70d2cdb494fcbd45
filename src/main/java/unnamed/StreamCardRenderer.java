/*
 * Renders one of two Compose UI pieces from a single ThreeArgFunction, chosen by the kind field
 * that the constructor in use sets. invoke casts its second argument to the composer tc1 and its
 * third to the Integer change flags, then switches on kind. Kind 0 builds nested layout nodes for
 * an emote card, and every other kind builds a header column. Both branches emit nodes with the
 * same sequence and return vi4.a. The constructors store values in untyped fields, so invoke must
 * cast each one back to the type its own constructor stored.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;

/**
 * Composable content with two variants: kind 0 draws the emote details card,
 * kind 1 draws the list header row with an optional loading indicator.
 */
public final class StreamCardRenderer implements ThreeArgFunction {
    public final byte kind;
    /**
     * Holds the EmoteDetails for kind 0 and the chatter ArrayList for kind 1; invoke casts it
     * according to kind, so a mismatch throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * For kind 0 this gates the effects line; the kind-1 constructor stores its showLoading
     * argument here.
     */
    public final boolean hasEffects;
    /**
     * For kind 0 this gates the action button; the kind-1 constructor stores its hasEffects
     * argument here.
     */
    public final boolean showButton;
    public final Object extra;

    /**
     * Sets kind 0, which is the only value that selects the emote-card branch of invoke.
     */
    public StreamCardRenderer(EmoteDetails card, tq2 isSmile, boolean hasEffects, boolean showButton, Callback callback) {
        this.kind = 0;
        this.primary = card;
        this.secondary = isSmile;
        this.hasEffects = hasEffects;
        this.showButton = showButton;
        this.extra = callback;
    }

    /**
     * Sets kind 1. The booleans are stored crosswise: showLoading goes into the hasEffects field
     * and hasEffects into the showButton field, and the header branch reads them under those field
     * names.
     */
    public StreamCardRenderer(ArrayList chatters, String title, ChatterListViewModel viewModel, boolean showLoading, boolean hasEffects) {
        this.kind = 1;
        this.primary = chatters;
        this.secondary = title;
        this.extra = viewModel;
        this.hasEffects = showLoading;
        this.showButton = hasEffects;
    }

    @Override
    public final Object invoke(Object receiver0, Object param2, Object param3) {
        byte kind = this.kind;
        tc1 composer = (tc1) param2;
        int changed = ((Integer) param3).intValue();
        // This same object is returned on every path, whether or not anything was drawn.
        kotlin.Unit unit = vi4.a;
        NodeFactory nodeFactory = LayoutNodes.Constructor;
        boolean hasEffects = this.hasEffects;
        boolean showButton = this.showButton;
        Object extra = this.extra;
        // Only kind 0 has its own case; any other byte, not just 1, falls through to the header
        // branch.
        switch (kind) {
            case 0: {
                EmoteDetails card = (EmoteDetails) this.primary;
                f24 isSmile = (tq2) this.secondary;
                Callback callback = (Callback) extra;
                v80 columnScope = (v80) receiver0;
                int dirty = changed;
                // Throws NullPointerException on a null receiver before any node is emitted.
                columnScope.getClass();
                // The body runs only when V returns true for the low flag bit and for whether bits
                // 0 and 4 equal exactly 16. For example, changed = 16 passes 0 and false, while
                // changed = 17 passes 1 and true. Otherwise Y is called instead.
                if (composer.V(dirty & 1, (dirty & 17) != 16)) {
                    // This one handler is used twice: as the close icon's click action, and
                    // captured in the button's DispatchTask4.
                    ContentLambda2 copyClick = (ContentLambda2)
                            (composer.k(SheetHelper.animateShow));
                    EmoteProvider2 prov = card.source.provider;
                    String sourceLabel;
                    // Twitch emotes get a fixed label. Other providers start from displayName,
                    // append the channel suffix when isSmile is true or the global suffix when it
                    // is false, and use displayName alone when the value is null.
                    if (prov == EmoteProvider2.twitch) {
                        sourceLabel = Strings.get("Смайлик Twitch");
                    } else {
                        Boolean smile = (Boolean) isSmile.getValue();
                        sourceLabel = smile != null
                                ? prov.displayName.concat(smile
                                        ? Strings.get(" · смайлик канала")
                                        : Strings.get(" · глобальный"))
                                : prov.displayName;
                    }
                    hm2 containerMod = ComposeUtils.paddingEach(ComposeUtils.paddingSymmetric(
                            iy3.c(em2.a, 1.0f), 16.0f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 22.0f, 7);
                    u80 rowScope = t80.a(ColorMath.f,
                            CacheDefaults2.B, composer, 0x30);
                    int childUpdateFlags = Long.hashCode(composer.T);
                    r23 compositionState = composer.m();
                    hm2 modifier = ColorMath.k0(composer, containerMod);
                    ComposeUiNode.Companion.getClass();
                    // Node-emit sequence reused for every layout node below: after reading the T
                    // hash, m() state and k0 modifier, either l(nodeFactory) or q0 runs depending
                    // on S. Then each NodeSetters policy is paired with its value through as1.I.
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ya0 call2 = NodeSetters.sharedPolicy;
                    as1.I(call2, composer, rowScope);
                    ya0 call3 = NodeSetters.stateListPolicy;
                    as1.I(call3, composer, compositionState);
                    Integer hashedUpdateFlags = childUpdateFlags;
                    ya0 call4 = NodeSetters.mutablePolicy;
                    as1.I(call4, composer, hashedUpdateFlags);
                    // Only the outer node calls as1.E after the hash setter; nested nodes instead
                    // pass the hash, composer and call4 to MathUtils.setKeyHash.
                    as1.E(composer);
                    ya0 call5 = NodeSetters.rangeSpanPolicy;
                    as1.I(call5, composer, modifier);
                    hm2 modifier2 = iy3.c(em2.a, 1.0f);
                    ol3 colPolicy = ml3.a(
                            ColorMath.e, CacheDefaults2.x, composer, 6);
                    int childUpdateFlags2 = Long.hashCode(composer.T);
                    r23 compositionState2 = composer.m();
                    hm2 modifier3 = ColorMath.k0(composer, modifier2);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(call2, composer, colPolicy);
                    as1.I(call3, composer, compositionState2);
                    MathUtils.setKeyHash(childUpdateFlags2, composer, call4, composer);
                    as1.I(call5, composer, modifier3);
                    hm2 itemMod = iy3.j(em2.a, 34.0f);
                    // The 34-unit item wraps the close icon and is made clickable with copyClick.
                    hm2 modifier4 = Clickables.clickable(itemMod,
                            false, null, null, copyClick, 15);
                    aa2 pcResult = tp.c(
                            CacheDefaults2.s, false);
                    int hashedUpdatePolicy = Long.hashCode(composer.T);
                    r23 compositionState3 = composer.m();
                    hm2 modifier5 = ColorMath.k0(composer, modifier4);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(call2, composer, pcResult);
                    as1.I(call3, composer, compositionState3);
                    MathUtils.setKeyHash(hashedUpdatePolicy, composer, call4, composer);
                    as1.I(call5, composer, modifier5);
                    AssetManager icon = AssetHolder.assets;
                    StringUtils.IconRow("close",
                            14.0f, AppTheme.textColor, null, null, composer,
                            0x36, 0x18);
                    // Two r(true) calls end the icon box and the column opened before it, so the
                    // emote image box that follows sits outside both.
                    composer.r(true);
                    composer.r(true);
                    hm2 modifier6 = iy3.c(em2.a, 1.0f);
                    hm2 sized = iy3.g(modifier6, 110.0f, 0.0f, 2);
                    hm2 pcMod = ComposeUtils.paddingEach(
                            sized, 0.0f, 0.0f, 0.0f, 14.0f, 7);
                    aa2 leftColMeasurePolicy = tp.c(
                            CacheDefaults2.s, false);
                    int childUpdateFlagsHashed = Long.hashCode(composer.T);
                    r23 containerState = composer.m();
                    hm2 frameMod = ColorMath.k0(
                            composer, pcMod);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(call2, composer, leftColMeasurePolicy);
                    as1.I(call3, composer, containerState);
                    MathUtils.setKeyHash(childUpdateFlagsHashed, composer, call4, composer);
                    as1.I(call5, composer, frameMod);
                    // The image box closes right after EmoteImage, before the preview container
                    // and texts are added.
                    Coroutines.EmoteImage(card, composer, 0);
                    composer.r(true);
                    TaskLogger.Container(null, NumberUtils.V(
                            0x1c3df7d9, new EmotePreviewContent(card), composer), composer, 0x30);
                    CommonUi.styledText(sourceLabel,
                            AppTheme.textStyle(13.0f, 400), AppTheme.textColor,
                            ComposeUtils.paddingEach(em2.a, 0.0f, 3.0f, 0.0f, 0.0f, 13),
                            0.0f, 0, composer, 0xc00, 0x30);
                    // Both branches call e0 with their own constant and then share the r(false)
                    // below, so the call sequence stays balanced whether or not the effects text
                    // appears.
                    if (hasEffects) {
                        composer.e0(0x6623f749);
                        // card.effects is substituted into the format string through Strings.get
                        // before the text is drawn.
                        CommonUi.styledText(Strings.get(
                                "С эффектами: %@", card.effects),
                                ra4.a(AppTheme.textStyle(12.5f, 400),
                                        0L, 0L, 0L, null, null,
                                        3, 0L, 0xff7fff),
                                AppTheme.secondaryTextColor,
                                ComposeUtils.paddingEach(em2.a, 0.0f, 6.0f, 0.0f, 0.0f, 13),
                                0.0f, 2, composer, 0x30c00, 0x10);
                    } else {
                        composer.e0(0x5e5d0326);
                    }
                    composer.r(false);
                    if (showButton) {
                        composer.e0(0x66240c4b);
                        // A new DispatchTask4 is built only when any of the three checks on
                        // callback, card or copyClick returns true, or when Q returns the vb0.a
                        // marker. Otherwise the object Q returned is reused as the button's click
                        // handler.
                        boolean boolReq = composer.g(callback) | composer.i(card) | composer.g(copyClick);
                        Object zone = composer.Q();
                        if (boolReq || zone == vb0.a) {
                            // Captures callback, card and copyClick together, so a change in any
                            // of them leads to a rebuilt handler through the check above.
                            zone = new DispatchTask4(callback, card, copyClick, (byte) 12);
                            composer.n0(zone);
                        }
                        ContentLambda2 indexFunc = (ContentLambda2) zone;
                        hm2 filMod = ComposeUtils.paddingEach(
                                em2.a, 0.0f, 18.0f, 0.0f, 0.0f, 13);
                        Dimension sizeReq = new Dimension(48.0f);
                        ta0 sheetContent = StringUtils.buttonLabel;
                        CommonUi.button(indexFunc, filMod,
                                ButtonStyle.primary, false, true, sizeReq,
                                sheetContent, composer, 0x1b61b0, 8);
                        composer.r(false);
                    } else {
                        composer.e0(0x5e608626);
                        composer.r(false);
                    }
                    // Closes the outermost node opened at the start of this branch.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                ArrayList chatters = (ArrayList) this.primary;
                String title = (String) this.secondary;
                ChatterListViewModel viewModel = (ChatterListViewModel) extra;
                ChannelPair columnScope2 = (ChannelPair) receiver0;
                tc1 composer2 = (tc1) param2;
                int dirty2 = changed;
                columnScope2.getClass();
                // Same flag test as the card branch, applied to the header's change flags.
                if (composer2.V(dirty2 & 1, (dirty2 & 17) != 16)) {
                    hm2 modifier = ComposeUtils.paddingEach(
                            iy3.c(em2.a, 1.0f),
                            0.0f, 16.0f, 0.0f, 8.0f, 5);
                    tn alignment = CacheDefaults2.y;
                    ol3 columnPolicy = ml3.a(
                            ColorMath.d, alignment, composer2, 0x30);
                    int childUpdateFlags = Long.hashCode(composer2.T);
                    r23 compositionState = composer2.m();
                    hm2 modifier2 = ColorMath.k0(
                            composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.h0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.q0();
                    }
                    ya0 call2 = NodeSetters.sharedPolicy;
                    as1.I(call2, composer2, columnPolicy);
                    ya0 call3 = NodeSetters.stateListPolicy;
                    as1.I(call3, composer2, compositionState);
                    Integer hashedUpdateFlags = childUpdateFlags;
                    ya0 call4 = NodeSetters.mutablePolicy;
                    as1.I(call4, composer2, hashedUpdateFlags);
                    as1.E(composer2);
                    ya0 call5 = NodeSetters.rangeSpanPolicy;
                    as1.I(call5, composer2, modifier2);
                    // Append the item count to the title when the list is not empty
                    if (!chatters.isEmpty()) {
                        int count = chatters.size();
                        title = new StringBuilder(title)
                                .append(" · ").append(count).toString();
                    }
                    CommonUi.sectionHeader(title, composer2, 0);
                    // Reads the view model's loading state rather than the stored flags. A null
                    // value would throw NullPointerException on unboxing.
                    if ((Boolean) viewModel.loading.getValue()) {
                        composer2.e0(0x5c787415);
                        hm2 modifier3 = ComposeUtils.paddingEach(em2.a, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        aa2 rowPolicy = tp.c(
                                CacheDefaults2.o, false);
                        int rowUpdateFlags = Long.hashCode(composer2.T);
                        r23 compositionState2 = composer2.m();
                        hm2 modifier4 = ColorMath.k0(composer2, modifier3);
                        composer2.h0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.q0();
                        }
                        as1.I(call2, composer2, rowPolicy);
                        as1.I(call3, composer2, compositionState2);
                        MathUtils.setKeyHash(rowUpdateFlags, composer2, call4, composer2);
                        as1.I(call5, composer2, modifier4);
                        ComposeHelpers.ProgressIndicator(q52.s, null, null, null, false, composer2, 6, 0x1e);
                        // Closes the padded box around the progress indicator, so the r(false)
                        // below ends the loading group in both branches.
                        composer2.r(true);
                    } else {
                        composer2.e0(0x3296fb0c);
                    }
                    composer2.r(false);
                    // Uses the fields as stored by the kind-1 constructor. The indicators draw
                    // when showLoading is true and the list is non-empty or hasEffects is false;
                    // with showLoading true, hasEffects true and an empty list, nothing is drawn.
                    if (hasEffects && (!chatters.isEmpty() || !showButton)) {
                        composer2.e0(0x3297e17d);
                        CommonUtilsKt.LoadingIndicator((Composer) composer2,
                                new by1(1.0f, true));
                        ComposeHelpers.LoadingIndicator(0, composer2);
                    } else {
                        composer2.e0(0x329891ec);
                    }
                    composer2.r(false);
                    // The final r(true) closes the header column opened at the start of this
                    // branch.
                    composer2.r(true);
                } else {
                    composer2.Y();
                }
                return unit;
            }
        }
    }
}
