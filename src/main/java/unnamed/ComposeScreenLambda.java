/*
 * Holds four untyped captured objects plus a byte id, and its single entry point g(obj, obj2)
 * switches on that id to run one of the bodies for cases 0 to 11, or a default that serves id 12
 * and any other id. Each typed constructor fixes the id and chooses which of first, second, third
 * and fourth each argument lands in, and the matching case casts those fields back to the same
 * types, so a constructor and its case must agree on slot order. Every body casts obj to tc1 and
 * returns vi4.a. Cases 0 to 3 build nested structures inline, opening each level with composer.h0
 * and closing it with composer.r(true). Cases 4 to 11 and the default each hand their four fields
 * to one external function together with eo1.T of a fixed constant.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * Several composable lambdas merged into one class; {@link #lambdaId} selects the body that {@link #g} runs.
 */
public final class ComposeScreenLambda implements xb1 {
    /**
     * Set once by each constructor and switched on in g. A value outside 0 to 11 falls to the
     * default body, which casts first to String and second to UserProfile, so the generic
     * constructor must be given objects of those types for such an id.
     */
    public final byte lambdaId;
    /**
     * Read as tq2 in cases 0, 1, 3 and 5, as hb1 in cases 2 and 4, and as the leading argument of
     * the delegated call in cases 6 to 11 and the default.
     */
    public final Object first;
    /**
     * Read as tq2 in cases 0 and 1, PlayerOverlayState in case 2, hm2 in cases 3 and 6, hb1 in
     * cases 4 and 11, and as a typed argument such as SharedSettings, IgnoreHandler or UserProfile
     * in the others.
     */
    public final Object second;
    /**
     * Read as tq2 in case 0, ig0 in case 1, ta0 in case 3, jb1 in case 5, Integer in case 7, and
     * as an hb1, hm2, String or ContentStyle elsewhere.
     */
    public final Object third;
    /**
     * Holds the ChatRoom in cases 0, 5, 10 and the default; otherwise an hb1, cn, ta0,
     * ContentSlot, String or hm2, depending on the case.
     */
    public final Object fourth;

    /**
     * Id 5. Each argument lands in the field whose name it carries, whatever its position, so case
     * 5 reads the ChatRoom from fourth. The int argument is not stored.
     */
    public ComposeScreenLambda(ChatRoom fourth, SharedSettings second, tq2 first, jb1 third, int i) {
        // Case 5 passes these to ChatCards.bindChatClient in the order fourth, second, first,
        // third, which is this constructor's parameter order.
        this.lambdaId = 5;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Id 1. The ig0 goes to third and the hb1 to fourth; case 1 tests both for change before
     * rebuilding its CapturedCallback, and also captures the two tq2 values in that callback.
     */
    public ComposeScreenLambda(ig0 third, hb1 fourth, tq2 first, tq2 second) {
        this.lambdaId = 1;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Id 2, with slots in parameter order. Case 2 uses first as the collapse button's action,
     * third for the leading, trailing and play controls, and fourth for the "dots" button.
     */
    public ComposeScreenLambda(hb1 first, PlayerOverlayState second, hb1 third, hb1 fourth) {
        this.lambdaId = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Id 3. The hm2 goes to second and the tq2 to first. Case 3 wraps second with a callback built
     * from first, runs third inside the box, then calls fourth's b with an action also built from
     * first.
     */
    public ComposeScreenLambda(hm2 second, tq2 first, ta0 third, cn fourth) {
        this.lambdaId = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Id 0. The ChatRoom goes to fourth, which is where case 0 casts it from.
     */
    public ComposeScreenLambda(tq2 first, ChatRoom fourth, tq2 second, tq2 third) {
        // Case 0 reads the ChatRoom's raid state and channel name and wraps the three tq2 values
        // as StateAction objects with codes 13, 14 and 15; first is wrapped a second time, with
        // code 12, for the outer click.
        this.lambdaId = 0;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Generic form: the caller gives the id in b and the four slots in positional order, and the
     * int is not stored. g does no checks before casting, so the objects must match the types that
     * the given id's case expects.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
        this.lambdaId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Id 12, served by the default branch of g. The hm2 goes to third and the ChatRoom to fourth,
     * and the int is dropped. The default passes them to StreamPanels.drawMainScreen in the order
     * first, second, fourth, third.
     */
    public ComposeScreenLambda(String first, UserProfile second, ChatRoom fourth, hm2 third, int i) {
        this.lambdaId = 12;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Id 10. As in the other overloads that take an int, that argument is not stored.
     */
    public ComposeScreenLambda(ChatItemState first, ChatRoom fourth, SettingsNotifier second, hb1 third, int i) {
        this.lambdaId = 10;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Expects a tc1 in obj and an Integer in obj2. Cases 0 to 3 unbox obj2 into an int and the
     * other cases call getClass on it, so a null obj2 throws NullPointerException in every case.
     * Each path returns vi4.a.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        byte lambdaId = this.lambdaId;
        gq boxScope = gq.a;
        em2 modifierCompanion = em2.a;
        zv1 nodeFactory = lx1.e0;
        // Compared by identity with what composer.Q() returns. When the two are the same object,
        // the case builds a fresh value and passes it to composer.n0; otherwise it uses the
        // returned object as is.
        i15 empty = vb0.a;
        kotlin.Unit unit = vi4.a;
        // The fields are copied to locals once, and each case reinterprets those same locals with
        // its own casts.
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (lambdaId) {
            case 0:
                {
                    tq2 firstState = (tq2) first;
                    ChatRoom chatClient = (ChatRoom) fourth;
                    tq2 secondState = (tq2) second;
                    tq2 thirdState = (tq2) third;
                    tc1 composer = (tc1) obj;
                    int changed = (Integer) obj2;
                    // changed & 1 takes the low bit, and (changed & 3) != 2 is false only when the
                    // low two bits are exactly binary 10. For changed = 2 the call gets (0,
                    // false); for changed = 3 it gets (1, true). When V returns false, the whole
                    // body is replaced by composer.Y().
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        q51 fillMaxSize = iy3.c;
                        Object rememberedSource = composer.Q();
                        if (rememberedSource == empty) {
                            // No input comparison precedes this, so a new xp2 is built only when Q
                            // returns the sentinel.
                            rememberedSource = new xp2();
                            composer.n0(rememberedSource);
                        }
                        xp2 interactionSource = (xp2) rememberedSource;
                        Object rememberedClick = composer.Q();
                        if (rememberedClick == empty) {
                            // Code 12 wraps the same firstState that code 13 wraps below, giving
                            // the outer click and the status callback separate objects.
                            rememberedClick = new StateAction(firstState, (byte) 12);
                            composer.n0(rememberedClick);
                        }
                        hm2 outerModifier = n92.t(fillMaxSize, interactionSource, null, (hb1) rememberedClick, 28);
                        un topStart = tk3.o;
                        aa2 outerPolicy = tp.c(topStart, false);
                        // Long.hashCode folds the long into an int as (int)(T ^ (T >>> 32)). For T
                        // = 0x100000002 the high word 1 and the low word 2 give 3.
                        int outerKey = Long.hashCode(composer.T);
                        r23 outerLocals = composer.m();
                        hm2 outerMaterialized = mh.k0(composer, outerModifier);
                        pb0.c_2.getClass();
                        // Each h0 is matched by a later r(true); this one is closed by the second
                        // r(true) at the end of the case.
                        composer.h0();
                        // composer.S selects between l(nodeFactory) and q0(); both paths then run
                        // the same as1.I setter sequence.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ya0 setMeasurePolicy = lf1.w;
                        // The setter order is measure policy, locals and key hash, then as1.E,
                        // then the materialized modifier. Nested levels swap the key step for
                        // o51.p.
                        as1.I(setMeasurePolicy, composer, outerPolicy);
                        ya0 setLocals = lf1.v;
                        as1.I(setLocals, composer, outerLocals);
                        Integer keyHash = outerKey;
                        ya0 setKeyHash = lf1.x;
                        as1.I(setKeyHash, composer, keyHash);
                        as1.E(composer);
                        ya0 setModifier = lf1.u;
                        as1.I(setModifier, composer, outerMaterialized);
                        hm2 innerModifier = jp.f0(x7.q0(boxScope.a(modifierCompanion, tk3.q)), 0.0F, 46.0F, 8.0F, 0.0F, 9);
                        aa2 innerPolicy = tp.c(topStart, false);
                        int innerKey = Long.hashCode(composer.T);
                        r23 innerLocals = composer.m();
                        hm2 innerMaterialized = mh.k0(composer, innerModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, innerPolicy);
                        as1.I(setLocals, composer, innerLocals);
                        o51.p(innerKey, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, innerMaterialized);
                        // Raid state and channel name are read from the ChatRoom on each call to
                        // g, so renderStatus gets whatever the getters return at that moment.
                        RaidState raidState = chatClient.getRaidState();
                        String channelName = chatClient.getChannelName();
                        Object rememberedFirst = composer.Q();
                        if (rememberedFirst == empty) {
                            rememberedFirst = new StateAction(firstState, (byte) 13);
                            composer.n0(rememberedFirst);
                        }
                        hb1 firstAction = (hb1) rememberedFirst;
                        Object rememberedSecond = composer.Q();
                        if (rememberedSecond == empty) {
                            rememberedSecond = new StateAction(secondState, (byte) 14);
                            composer.n0(rememberedSecond);
                        }
                        hb1 secondAction = (hb1) rememberedSecond;
                        Object rememberedThird = composer.Q();
                        if (rememberedThird == empty) {
                            rememberedThird = new StateAction(thirdState, (byte) 15);
                            composer.n0(rememberedThird);
                        }
                        hb1 thirdAction = (hb1) rememberedThird;
                        i15 noRaid = vb0.a;
                        ChatRoom.Companion sharedSet = ChatRoom.Companion;
                        // The last argument, 224328, is passed unchanged as a fixed flag value.
                        ChannelPointsManager.renderStatus(raidState, chatClient, channelName, firstAction, secondAction, thirdAction, composer, 224328);
                        // The first r(true) closes the inner level and the second closes the outer
                        // one, matching the two h0 calls.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        // No h0 call is made on this path, so no r(true) is needed to balance it.
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    ig0 scope = (ig0) third;
                    hb1 onFinished = (hb1) fourth;
                    tq2 firstState = (tq2) first;
                    tq2 secondState = (tq2) second;
                    tc1 composer = (tc1) obj;
                    int changed = (Integer) obj2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // This dismiss action is shared by the close box's click and the
                        // CapturedCallback built below.
                        hb1 dismiss = (hb1) composer.k(SheetHelper.LocalDismiss);
                        q51 fillMaxSize = iy3.c;
                        AssetManager assets = AssetHolder.assets;
                        hm2 columnModifier = x7.Y(x7.f0(x7.q0(tr.s(fillMaxSize, h82.a))));
                        u80 columnPolicy = t80.a(mh.f, tk3.A, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        r23 columnLocals = composer.m();
                        hm2 columnMaterialized = mh.k0(composer, columnModifier);
                        pb0.c_2.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ya0 setMeasurePolicy = lf1.w;
                        as1.I(setMeasurePolicy, composer, columnPolicy);
                        ya0 setLocals = lf1.v;
                        as1.I(setLocals, composer, columnLocals);
                        Integer keyHash = columnKey;
                        ya0 setKeyHash = lf1.x;
                        as1.I(setKeyHash, composer, keyHash);
                        as1.E(composer);
                        ya0 setModifier = lf1.u;
                        as1.I(setModifier, composer, columnMaterialized);
                        // Header row: title and close button.
                        hm2 rowModifier = jp.d0(iy3.c(modifierCompanion, 1.0F), 12.0F, 0.0F, 2);
                        tn centerVertically = tk3.y;
                        ol3 rowPolicy = ml3.a(mh.d, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        r23 rowLocals = composer.m();
                        hm2 rowMaterialized = mh.k0(composer, rowModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, rowPolicy);
                        as1.I(setLocals, composer, rowLocals);
                        o51.p(rowKey, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, rowMaterialized);
                        // The heading text comes from LocalizedFormat.localize applied to a fixed
                        // escaped string.
                        String title = LocalizedFormat.localize("\u0412\u0445\u043e\u0434 \u043d\u0430 \u0441\u0430\u0439\u0442\u0435 Twitch");
                        ra4 titleStyle = h82.a(15.0F, 700);
                        long textColor = h82.e;
                        cn2.f(title, titleStyle, textColor, new by1(1.0F, true), 0.0F, 0, composer, 0, 48);
                        // n92.u makes dismiss the click action of the 40-unit close box.
                        hm2 closeModifier = n92.u(iy3.j(modifierCompanion, 40.0F), false, null, null, dismiss, 15);
                        aa2 closePolicy = tp.c(tk3.s, false);
                        int closeKey = Long.hashCode(composer.T);
                        r23 closeLocals = composer.m();
                        hm2 closeMaterialized = mh.k0(composer, closeModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, closePolicy);
                        as1.I(setLocals, composer, closeLocals);
                        o51.p(closeKey, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, closeMaterialized);
                        st1.h("close", 15.0F, textColor, null, null, composer, 54, 24);
                        // These close the close box and then the header row; the column stays open
                        // until after the login view.
                        composer.r(true);
                        composer.r(true);
                        // Plain | rather than || makes all three comparison calls run on every
                        // pass, even when an earlier one already reported a change.
                        boolean inputsChanged = composer.g(dismiss) | composer.i(scope) | composer.g(onFinished);
                        Object rememberedCallback = composer.Q();
                        // The callback is rebuilt when dismiss, scope or onFinished changed, or
                        // when no stored value exists yet; a change in firstState or secondState
                        // alone does not trigger a rebuild.
                        if (inputsChanged || rememberedCallback == empty) {
                            CapturedCallback callback = new CapturedCallback(dismiss, scope, firstState, onFinished, secondState, (byte) 4);
                            composer.n0(callback);
                            rememberedCallback = callback;
                        }
                        // The login page address, the fill modifier and the remembered callback,
                        // cast to jb1, go to AccountSheets.LoginWebView.
                        AccountSheets.LoginWebView("https://www.twitch.tv/login", fillMaxSize, null, null, (jb1) rememberedCallback, composer, 54, 12);
                        // Closes the column opened first in this case.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    hb1 onCollapse = (hb1) first;
                    PlayerOverlayState state = (PlayerOverlayState) second;
                    hb1 onStateAction = (hb1) third;
                    hb1 onMenu = (hb1) fourth;
                    tc1 composer = (tc1) obj;
                    int changed = (Integer) obj2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        q51 fillMaxSize = iy3.c;
                        WeakHashMap insetViews = ov4.w;
                        // Insets read from wq1.l(composer).b are wrapped in an x12 and applied to
                        // the full-size modifier before jp.c0 adds the 16 and 10 values.
                        lc insets = wq1.l(composer).b;
                        hm2 barModifier = jp.c0(xw4.a0(fillMaxSize, new x12(insets, 9)), 16.0F, 10.0F);
                        un topStart = tk3.o;
                        aa2 barPolicy = tp.c(topStart, false);
                        int barKey = Long.hashCode(composer.T);
                        r23 barLocals = composer.m();
                        hm2 barMaterialized = mh.k0(composer, barModifier);
                        pb0.c_2.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ya0 setMeasurePolicy = lf1.w;
                        as1.I(setMeasurePolicy, composer, barPolicy);
                        ya0 setLocals = lf1.v;
                        as1.I(setLocals, composer, barLocals);
                        Integer keyHash = barKey;
                        ya0 setKeyHash = lf1.x;
                        as1.I(setKeyHash, composer, keyHash);
                        as1.E(composer);
                        ya0 setModifier = lf1.u;
                        as1.I(setModifier, composer, barMaterialized);
                        // Left group: collapse button, leading control and stream texts.
                        hm2 leftModifier = boxScope.a(iy3.c(modifierCompanion, 1.0F), topStart);
                        tn centerVertically = tk3.y;
                        // The left group uses lf with 8.0F and the right group uses 18.0F; both
                        // are built with the same c((byte) 5) argument.
                        ol3 leftPolicy = ml3.a(new lf(8.0F, true, new c((byte) 5)), centerVertically, composer, 54);
                        int leftKey = Long.hashCode(composer.T);
                        r23 leftLocals = composer.m();
                        hm2 leftMaterialized = mh.k0(composer, leftModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, leftPolicy);
                        as1.I(setLocals, composer, leftLocals);
                        o51.p(leftKey, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, leftMaterialized);
                        PlayerOverlayKt.OverlayIconButton("chevronDown", 0L, onCollapse, composer, 6);
                        PlayerOverlayState.Companion settingsCompanion = PlayerOverlayState.Companion;
                        PlayerOverlayKt.LeadingControl(state, onStateAction, composer, 8);
                        StreamInfo titleInfo = state.getStreamInfo();
                        String title;
                        // The title falls back in steps. A non-null stream-info title wins;
                        // otherwise the display name is used; if that is also null, the empty
                        // string is used. For example, a null StreamInfo and the display name
                        // "abc" give "abc".
                        if (titleInfo == null || (title = titleInfo.title) == null) {
                            title = state.getDisplayName();
                            if (title == null) {
                                title = "";
                            }
                        }
                        AssetManager assets = AssetHolder.assets;
                        ra4 titleStyle = h82.a(13.5F, 600);
                        pv3 textOption = PlayerOverlayKt.textOption;
                        cn2.f(title, ra4.a(titleStyle, 0L, 0L, 0L, null, textOption, 0, 0L, 16769023), j80.c, null, 0.0F, 0, composer, 384, 56);
                        StreamInfo categoryInfo = state.getStreamInfo();
                        String category;
                        // A missing or empty category is turned into null, so an empty string
                        // hides the category text just as null does.
                        if (categoryInfo == null || (category = categoryInfo.category) == null || category.length() <= 0) {
                            category = null;
                        }
                        if (category == null) {
                            // Each branch passes its own constant to e0 and ends with r(false), so
                            // both paths make the same e0/r pairing.
                            composer.e0(53567656);
                            composer.r(false);
                        } else {
                            composer.e0(53567657);
                            // A category "X" becomes the escaped prefix followed by "X".
                            String categoryText = "\u00b7 ".concat(category);
                            ra4 categoryStyle = ra4.a(h82.a(12.5F, 400), 0L, 0L, 0L, null, textOption, 0, 0L, 16769023);
                            long categoryColor = mh.j(4292466658L);
                            if (!(1.0F > 0.0)) {
                                gr1.a("invalid weight; must be greater than zero");
                            }
                            // Since 1.0F is not above Float.MAX_VALUE, the weight passed is 1.0F.
                            cn2.f(categoryText, categoryStyle, categoryColor, new by1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0.0F, 1,
                                    composer, 196992, 16);
                            composer.r(false);
                        }
                        StreamInfo liveInfo = state.getStreamInfo();
                        PlaybackStatus idle = PlaybackStatus.IDLE;
                        // The live stat and badge appear only when stream info exists, its live
                        // flag is true, and st1.n(status, IDLE) returns false.
                        if (liveInfo == null || !liveInfo.live || st1.n(state.getStatus(), idle)) {
                            liveInfo = null;
                        }
                        if (liveInfo == null) {
                            composer.e0(53805147);
                            composer.r(false);
                        } else {
                            composer.e0(53805148);
                            LiveStatFormatter formatter = LiveStatFormatter.INSTANCE;
                            cn2.f(LiveStatFormatter.format(liveInfo.liveStat), ra4.a(h82.a(12.5F, 600), 0L, 0L, 0L, null, textOption, 0, 0L, 16769023),
                                    mh.j(4292704119L), null, 0.0F, 0, composer, 384, 56);
                            StreamBadge badge = liveInfo.badge;
                            String displayName = state.getDisplayName();
                            // A null display name is replaced by "" before it goes to
                            // StreamBadgeView.render.
                            StreamBadgeView.render(badge, displayName == null ? "" : displayName, null, true, composer, 3080, 4);
                            composer.r(false);
                        }
                        // Closes the left group; the outer bar stays open for the right group.
                        composer.r(true);
                        // Right group: playback controls and menu.
                        hm2 rightModifier = boxScope.a(iy3.c(modifierCompanion, 1.0F), tk3.u);
                        ol3 rightPolicy = ml3.a(new lf(18.0F, true, new c((byte) 5)), centerVertically, composer, 54);
                        int rightKey = Long.hashCode(composer.T);
                        r23 rightLocals = composer.m();
                        hm2 rightMaterialized = mh.k0(composer, rightModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(setMeasurePolicy, composer, rightPolicy);
                        as1.I(setLocals, composer, rightLocals);
                        o51.p(rightKey, composer, setKeyHash, composer);
                        as1.I(setModifier, composer, rightMaterialized);
                        // Play/pause and the trailing control are emitted only when st1.n(status,
                        // IDLE) is false, and each branch has its own e0 key.
                        if (!st1.n(state.getStatus(), idle)) {
                            composer.e0(312301616);
                            // A paused state shows "play"; any other state shows "pause".
                            String playIcon = state.isPaused() ? "play" : "pause";
                            // As in case 1, plain | makes both comparison calls run every time;
                            // the toggle is rebuilt when either input changed or nothing is stored
                            // yet.
                            boolean inputsChanged = composer.i(state) | composer.g(onStateAction);
                            Object rememberedToggle = composer.Q();
                            if (inputsChanged || rememberedToggle == empty) {
                                rememberedToggle = new PlayerAction(state, onStateAction, (byte) 4);
                                composer.n0(rememberedToggle);
                            }
                            PlayerOverlayKt.OverlayIconButton(playIcon, 0L, (hb1) rememberedToggle, composer, 0);
                            PlayerOverlayKt.TrailingControl(state, onStateAction, composer, 8);
                            composer.r(false);
                        } else {
                            composer.e0(312489011);
                            composer.r(false);
                        }
                        if (!(1.0F > 0.0)) {
                            gr1.a("invalid weight; must be greater than zero");
                        }
                        // The weight is computed the same way as for the category text and gives
                        // 1.0F, here with true as the second argument; it is placed before the
                        // "dots" button.
                        nr1.d(composer, new by1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        PlayerOverlayKt.OverlayIconButton("dots", 0L, onMenu, composer, 6);
                        // Closes the right group, then the outer bar, in reverse order of opening.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    hm2 boxModifier = (hm2) second;
                    tq2 state = (tq2) first;
                    ta0 content = (ta0) third;
                    cn overlay = (cn) fourth;
                    tc1 composer = (tc1) obj;
                    int changed = (Integer) obj2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        Object rememberedCallback = composer.Q();
                        if (rememberedCallback == empty) {
                            // The StateCallback with code 1 wraps the tq2 and is attached to the
                            // incoming modifier through x7.g0 before the box is built.
                            rememberedCallback = new StateCallback(state, (byte) 1);
                            composer.n0(rememberedCallback);
                        }
                        hm2 observedModifier = x7.g0(boxModifier, (jb1) rememberedCallback);
                        // This box passes true to tp.c, where cases 0 and 2 pass false.
                        aa2 boxPolicy = tp.c(tk3.o, true);
                        int boxKey = Long.hashCode(composer.T);
                        r23 boxLocals = composer.m();
                        hm2 boxMaterialized = mh.k0(composer, observedModifier);
                        pb0.c_2.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        as1.I(lf1.w, composer, boxPolicy);
                        as1.I(lf1.v, composer, boxLocals);
                        Integer keyHash = boxKey;
                        as1.I(lf1.x, composer, keyHash);
                        as1.E(composer);
                        as1.I(lf1.u, composer, boxMaterialized);
                        // content runs before overlay.b, so the overlay's output follows the
                        // content inside the same box.
                        content.g(composer, 0);
                        Object rememberedAction = composer.Q();
                        if (rememberedAction == empty) {
                            rememberedAction = new StateAction(state, (byte) 1);
                            composer.n0(rememberedAction);
                        }
                        // The StateAction with code 1, built once from the same tq2, is handed to
                        // the cn as its action, with 6 as the flag.
                        overlay.b((hb1) rememberedAction, composer, 6);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    hb1 firstAction = (hb1) first;
                    hb1 secondAction = (hb1) second;
                    hm2 modifier = (hm2) third;
                    ta0 content = (ta0) fourth;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // The unboxed obj2 value is not used; the cast makes a non-Integer argument
                    // fail with ClassCastException. eo1.T receives this case's fixed constant
                    // 3073.
                    jp.l(firstAction, secondAction, modifier, content, composer, eo1.T(3073));
                    return unit;
                }
            case 5:
                {
                    ChatRoom chatClient = (ChatRoom) fourth;
                    SharedSettings sharedSettings = (SharedSettings) second;
                    tq2 state = (tq2) first;
                    jb1 callback = (jb1) third;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // Uses the constant 457 for eo1.T; the slots are read in the same order as the
                    // id-5 constructor's parameters.
                    ChatCards.bindChatClient(chatClient, sharedSettings, state, callback, composer, eo1.T(457));
                    return unit;
                }
            case 6:
                {
                    ContentState border = (ContentState) first;
                    hm2 modifier = (hm2) second;
                    ContentStyle shape = (ContentStyle) third;
                    ContentSlot content = (ContentSlot) fourth;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // The modifier and the composer are also cast to UiModifier and
                    // ComposeContext, so the objects stored for id 6 must implement those types as
                    // well.
                    ChatUtils.BorderedContent(border, (UiModifier) modifier, shape, content, (ComposeContext) composer, eo1.T(1));
                    return unit;
                }
            case 7:
                {
                    StreamModerationMenuState menuState = (StreamModerationMenuState) first;
                    IgnoreHandler ignoreHandler = (IgnoreHandler) second;
                    Integer duration = (Integer) third;
                    hb1 action = (hb1) fourth;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // Casting third to Integer lets null through, so a null duration reaches
                    // ModerationMenu.render unchanged.
                    ModerationMenu.render(menuState, ignoreHandler, duration, action, composer, eo1.T(65));
                    return unit;
                }
            case 8:
                {
                    RewardState rewardState = (RewardState) first;
                    RewardConfig rewardConfig = (RewardConfig) second;
                    hm2 modifier = (hm2) third;
                    hb1 action = (hb1) fourth;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // Rewards use the same constant 65 that case 7 uses, passed through eo1.T.
                    as1.j(rewardState, rewardConfig, modifier, action, composer, eo1.T(65));
                    return unit;
                }
            case 9:
                {
                    SharedBanManager sharedBanManager = (SharedBanManager) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    String thirdText = (String) fourth;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // The three strings are passed in slot order second, third, fourth after the
                    // SharedBanManager from first.
                    ChatCards.whiteLStar(sharedBanManager, firstText, secondText, thirdText, composer, eo1.T(9));
                    return unit;
                }
            case 10:
                {
                    ChatItemState chatItemState = (ChatItemState) first;
                    ChatRoom chatClient = (ChatRoom) fourth;
                    SettingsNotifier settingsNotifier = (SettingsNotifier) second;
                    hb1 action = (hb1) third;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // The ChatRoom comes from fourth and the action from third, as the id-10
                    // constructor stored them.
                    PlayerOverlayKt.RenderChatItem(chatItemState, chatClient, settingsNotifier, action, composer, eo1.T(73));
                    return unit;
                }
            case 11:
                {
                    PlayerOverlayState state = (PlayerOverlayState) first;
                    hb1 onToggle = (hb1) second;
                    hb1 onToggleFullscreen = (hb1) third;
                    hm2 modifier = (hm2) fourth;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // onToggle comes from second, onToggleFullscreen from third and the modifier
                    // from fourth, with 393 passed through eo1.T.
                    PlayerOverlayKt.PlayerOverlayCollapsedControls(state, onToggle, onToggleFullscreen, modifier, composer, eo1.T(393));
                    return unit;
                }
            default:
                {
                    // Reached for id 12, and for any id given to the generic constructor that is
                    // not 0 to 11, including negative byte values.
                    String channelName = (String) first;
                    UserProfile streamInfo = (UserProfile) second;
                    ChatRoom chatClient = (ChatRoom) fourth;
                    // The modifier is read from third and the ChatRoom from fourth, as the id-12
                    // constructor stored them.
                    hm2 modifier = (hm2) third;
                    tc1 composer = (tc1) obj;
                    ((Integer) obj2).getClass();
                    // The modifier and the composer are recast to UiModifier and UiComposer before
                    // the call, with 577 passed through eo1.T.
                    StreamPanels.drawMainScreen(channelName, streamInfo, chatClient, (UiModifier) modifier, (UiComposer) composer, eo1.T(577));
                    return unit;
                }
        }
    }
}
