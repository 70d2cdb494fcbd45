/*
 * Implements a four-argument function whose behavior depends on kind. Kind 0 draws a chats panel:
 * a header row with a localized title and action buttons, above a hint, an editable channel list
 * or the chat list. Any other kind lays out a split pane with two composed slots. Both branches
 * share the constructor's captured objects and four tq2 holders, which are handed on to the action
 * and content lambdas they create. Each branch folds argument checks into the last argument, does
 * all its work only when composer.V agrees, and returns the same unit value.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.Serializable;
import java.util.List;

public final class ChannelPanelLambda implements zb1 {
    /**
     * Only 0 selects the chats panel; every other value takes the default branch, which casts
     * first, label and second to different types.
     */
    public final byte kind;
    public final Object first;
    public final Serializable label;
    public final Object second;
    /**
     * Its Boolean value is read in both the header and the body of kind 0, so one flag switches
     * the check button and the editable list together.
     */
    public final tq2 toggleState;
    public final tq2 channelsState;
    public final tq2 selectedState;
    public final tq2 callbackState;

    /**
     * Fields are stored as given; their runtime types must match the casts made by the branch kind
     * selects, or o throws ClassCastException.
     */
    public ChannelPanelLambda(Object first, Serializable label, Object second, tq2 toggleState, tq2 channelsState, tq2 selectedState, tq2 callbackState, byte kind) {
        this.kind = kind;
        this.first = first;
        this.label = label;
        this.second = second;
        this.toggleState = toggleState;
        this.channelsState = channelsState;
        this.selectedState = selectedState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object o(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        kotlin.Unit unit = vi4.a;
        zv1 serviceFactory = lx1.e0;
        Object second = this.second;
        Serializable label = this.label;
        Object first = this.first;
        switch (kind) {
            // Here first is a ChatListStore, label a String, second a jb1; p1 is a Boolean, p2 a
            // modifier, p3 the composer and p4 an int of bits.
            case 0:
                ChatListStore chatListStore = (ChatListStore) first;
                String str = (String) label;
                jb1 callback = (jb1) second;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                hm2 modifier = (hm2) p2;
                tc1 composer = (tc1) p3;
                int intValue = ((Integer) p4).intValue();
                modifier.getClass();
                // A bit group is filled in only when the caller left it at zero, using composer.h
                // or composer.g on the argument; bits passed in by the caller are kept.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(booleanValue) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= composer.g(modifier) ? 32 : 16;
                }
                // When composer.V returns false, composer.Y() runs instead and nothing is emitted.
                if (composer.V(intValue & 1, (intValue & 147) != 146)) {
                    u80 measureWindow = t80.a(mh.f, tk3.A, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    r23 composeRendererConfiguration = composer.m();
                    hm2 composeRendererConfiguration2 = mh.k0(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.h0();
                    if (composer.S) {
                        composer.l(serviceFactory);
                    } else {
                        composer.q0();
                    }
                    // The values gathered above are written through as1.I with the lf1 keys, with
                    // as1.E between the key hash and the modifier; the header row repeats this
                    // through o51.p for the hash.
                    as1.I(lf1.w, composer, measureWindow);
                    as1.I(lf1.v, composer, composeRendererConfiguration);
                    ya0 keyHashSetter = lf1.x;
                    Integer compositeKeyHash = Integer.valueOf(hashCode);
                    as1.I(keyHashSetter, composer, compositeKeyHash);
                    as1.E(composer);
                    as1.I(lf1.u, composer, composeRendererConfiguration2);
                    // Header row: title followed by the action buttons.
                    hm2 headerModifier = jp.e0(iy3.c(em2.a, 1.0f), 16.0f, 8.0f, 16.0f, 10.0f);
                    ol3 measureWindow2 = ml3.a(new lf(8.0f, true, new c((byte) 5)), tk3.y, composer, 54);
                    int hashCode2 = Long.hashCode(composer.T);
                    r23 composeRendererConfiguration3 = composer.m();
                    hm2 composeRendererConfiguration4 = mh.k0(composer, headerModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(serviceFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(lf1.w, composer, measureWindow2);
                    as1.I(lf1.v, composer, composeRendererConfiguration3);
                    o51.p(hashCode2, composer, lf1.x, composer);
                    as1.I(lf1.u, composer, composeRendererConfiguration4);
                    String title = Localizer.localize("Чаты");
                    AssetManager assets = AssetHolder.assets;
                    ra4 titleStyle = AppTheme.textStyle(30.0f, 800);
                    long tint = AppTheme.textColor;
                    AppTextKt.AppText(title, titleStyle, tint, new by1(1.0f, true), 0.0f, 0, composer, 0, 48);
                    // The result of composer.Q() is reused unless composer.i reports a change of
                    // chatListStore or it is the vb0.a sentinel; then a new PlusButtonAction is
                    // stored with composer.n0.
                    boolean changed = composer.i(chatListStore);
                    Object composeRendererConfiguration5 = composer.Q();
                    tq2 toggleState = this.toggleState;
                    tq2 channelsState = this.channelsState;
                    i15 chatMessage = vb0.a;
                    if (changed || composeRendererConfiguration5 == chatMessage) {
                        composeRendererConfiguration5 = new PlusButtonAction(toggleState, chatListStore, channelsState, selectedState);
                        composer.n0(composeRendererConfiguration5);
                    }
                    StringUtils.TitleRowOf("plus", tint, (hb1) composeRendererConfiguration5, composer, 6);
                    if (((Boolean) toggleState.getValue()).booleanValue()) {
                        composer.e0(1819877258);
                        long accent = AppTheme.accentColor;
                        boolean checkChanged = composer.i(chatListStore);
                        composeRendererConfiguration5 = composer.Q();
                        if (checkChanged || composeRendererConfiguration5 == chatMessage) {
                            // Kind 0 of ChannelPanelAction takes the toggle state before the
                            // channels state; kind 1 below swaps that order.
                            composeRendererConfiguration5 = new ChannelPanelAction(chatListStore, toggleState, channelsState, (byte) 0);
                            composer.n0(composeRendererConfiguration5);
                        }
                        StringUtils.TitleRowOf("check", accent, (hb1) composeRendererConfiguration5, composer, 6);
                        composer.r(false);
                    } else {
                        // The kebab button needs two or more chats; with zero or one, an empty
                        // group keyed 581750817 is opened so both arms still close one group at
                        // the composer.r(false) below.
                        if (chatListStore.getAllChats().size() > 1) {
                            composer.e0(1819880016);
                            boolean kebabChanged = composer.i(chatListStore);
                            composeRendererConfiguration5 = composer.Q();
                            if (kebabChanged || composeRendererConfiguration5 == chatMessage) {
                                composeRendererConfiguration5 = new ChannelPanelAction(chatListStore, channelsState, toggleState, (byte) 1);
                                composer.n0(composeRendererConfiguration5);
                            }
                            StringUtils.TitleRowOf("kebab", tint, (hb1) composeRendererConfiguration5, composer, 6);
                        } else {
                            composer.e0(581750817);
                        }
                        composer.r(false);
                    }
                    composer.r(true);
                    // Three cases in order: no chats shows the hint, toggleState true shows
                    // ChannelList over channelsState, otherwise the chat list; an empty store wins
                    // even when toggleState is true.
                    if (chatListStore.getAllChats().isEmpty()) {
                        composer.e0(1973948235);
                        AppTextKt.AppText(Localizer.localize("Добавьте канал кнопкой «+» — его чат будет здесь, даже когда он не в эфире."), AppTheme.textStyle(13.5f, 400), AppTheme.hintColor, jp.b0(em2.a, 16.0f), 0.0f, 0, composer, 3072, 48);
                        composer.r(false);
                    } else if (((Boolean) toggleState.getValue()).booleanValue()) {
                        composer.e0(1973953321);
                        List list = (List) channelsState.getValue();
                        Object composeRendererConfiguration6 = composer.Q();
                        // Built once: unlike the actions above, this is rebuilt only when the
                        // sentinel is found, not when the store changes.
                        if (composeRendererConfiguration6 == chatMessage) {
                            composeRendererConfiguration6 = new StateLambda(channelsState, (byte) 14);
                            composer.n0(composeRendererConfiguration6);
                        }
                        jb1 reorderCallback = (jb1) composeRendererConfiguration6;
                        ChatListStore.Companion companion = ChatListStore.Companion;
                        StringUtils.ChannelList(list, chatListStore, reorderCallback, composer, 448);
                        composer.r(false);
                    } else {
                        composer.e0(1973956080);
                        q51 fillModifier = iy3.c;
                        // Rebuilt when the store, str or callback changes, or when the p1 bits
                        // equal 4, the value written above when composer.h(booleanValue) returned
                        // true.
                        boolean listChanged = composer.i(chatListStore) | ((intValue & 14) == 4) | composer.g(str) | composer.g(callback);
                        Object composeRendererConfiguration7 = composer.Q();
                        if (listChanged || composeRendererConfiguration7 == chatMessage) {
                            ChannelListLambda listContent = new ChannelListLambda(chatListStore, booleanValue, str, callback, this.callbackState, (byte) 1);
                            composer.n0(listContent);
                            composeRendererConfiguration7 = listContent;
                        }
                        nr1.b(fillModifier, null, null, null, null, null, false, null, (jb1) composeRendererConfiguration7, composer, 6, 510);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                // In this branch first is a TwitchApi, label an HttpResponse, second an
                // AccountManager, and p1 to p4 are the scope, padding, composer and bits.
                TwitchApi twitchApi = (TwitchApi) first;
                HttpResponse httpResponse = (HttpResponse) label;
                AccountManager accountManager = (AccountManager) second;
                iq scope = (iq) p1;
                FoldData contentPadding = (FoldData) p2;
                tc1 composer2 = (tc1) p3;
                int intValue2 = ((Integer) p4).intValue();
                scope.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(scope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    int changedBits;
                    // Bit 64 of the incoming value decides whether composer.g or composer.i checks
                    // contentPadding; either way the group receives 32 or 16.
                    if ((intValue2 & 64) == 0) {
                        changedBits = composer2.g(contentPadding) ? 32 : 16;
                    } else {
                        changedBits = composer2.i(contentPadding) ? 32 : 16;
                    }
                    intValue2 |= changedBits;
                }
                if (composer2.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    WindowSize state = Ints.windowSize(composer2);
                    // The same compact flag is passed to splitPane below, so the bounds and the
                    // pane agree on it.
                    Bounds layoutModifier = SplitLayouts.resolveBounds(scope.b(), scope.a(), state.isCompact(), contentPadding, 16.0f);
                    hm2 contentModifier = jp.f0(x7.f0(n92.e0(iy3.c, n92.Z(composer2), true)), 0.0f, 8.0f, 0.0f, 30.0f, 5);
                    u80 measureWindow3 = t80.a(mh.f, tk3.A, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.T);
                    r23 composeRendererConfiguration8 = composer2.m();
                    hm2 composeRendererConfiguration9 = mh.k0(composer2, contentModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.h0();
                    if (composer2.S) {
                        composer2.l(serviceFactory);
                    } else {
                        composer2.q0();
                    }
                    as1.I(lf1.w, composer2, measureWindow3);
                    as1.I(lf1.v, composer2, composeRendererConfiguration8);
                    ya0 keyHashSetter2 = lf1.x;
                    Integer compositeKeyHash2 = Integer.valueOf(hashCode3);
                    as1.I(keyHashSetter2, composer2, compositeKeyHash2);
                    as1.E(composer2);
                    as1.I(lf1.u, composer2, composeRendererConfiguration9);
                    // Both slots are wrapped by bg2.V under fixed keys: ContentSlotLambda kind 2
                    // gets the API, response, account manager and three states,
                    // ComposeContentLambda kind 14 gets the account manager and callbackState.
                    Ints.splitPane(layoutModifier, state.isCompact(), 0.0f, bg2.V(-285384628, new ContentSlotLambda(twitchApi, httpResponse, accountManager, this.toggleState, this.channelsState, this.selectedState, (byte) 2), composer2), bg2.V(1285850155, new ComposeContentLambda(accountManager, this.callbackState, (byte) 14), composer2), composer2, 28032);
                    composer2.r(true);
                } else {
                    composer2.Y();
                }
                return unit;
        }
    }
}
