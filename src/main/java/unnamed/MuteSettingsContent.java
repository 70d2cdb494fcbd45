/*
 * Renders one of two screen bodies, chosen by the kind byte that each constructor sets. The
 * constructor taking a SwipeState sets kind 0 and builds a settings column: a try-it example, a
 * mute-durations editor, a seconds input with quick-pick buttons and an apply button, reset and
 * restore buttons, two toggles and a row of slider-step buttons. The constructor taking a Registry
 * sets kind 1; it reads the width offered by its receiver and hands every stored value, plus that
 * width, to a SheetBodyContent body. Click handlers are action objects built from the model and
 * the tq2/c13 holders, read back through Q() and rebuilt only on the first pass or when the inputs
 * checked by i() or e() change. Fields are untyped and reread per kind, so a field's meaning
 * depends on which constructor filled it.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Two composable lambdas share this class; kind selects which body runs.
public final class MuteSettingsContent implements yb1 {
    /**
     * Set to 0 by the SwipeState constructor and to 1 by the Registry constructor; d() treats
     * every value other than 0 as the Registry case.
     */
    public final byte kind;
    /**
     * Holds a SwipeState when kind is 0 and a Registry when kind is 1; d() casts it back to the
     * matching type.
     */
    public final Object model;
    /**
     * A c13 counter for kind 0, whose h() above zero shows the example reset button; a ChatRoom
     * for kind 1.
     */
    public final Object sliderState;
    /**
     * A c13 for kind 0, whose h() value is passed to c0 as the example row's key; a String for
     * kind 1.
     */
    public final Object lazyListState;
    /**
     * For kind 0 a c13 whose h() is compared with each quick-pick seconds value to choose the
     * highlighted button; for kind 1 a UserProfile.
     */
    public final Object selectedIndex;
    /**
     * Passed to DurationChips and both DurationsSubmitAction instances in kind 0, and forwarded to
     * SheetBodyContent in kind 1.
     */
    public final tq2 muteState;
    /**
     * In kind 0 its value is read as a List of earlier durations; a non-null list shows the
     * restore button.
     */
    public final tq2 banState;
    /**
     * In kind 0 its value is read as a String message, shown in the error colour when non-null; it
     * is also handed to the text-change and submit actions.
     */
    public final tq2 strikeState;
    /**
     * Holds the current text of the seconds input in kind 0; its String value is what the input
     * field displays.
     */
    public final tq2 textState;
    /**
     * A d81 for kind 0, passed to the input field and both submit actions; a ChangeHolder for kind
     * 1.
     */
    public final Object scope;
    /**
     * An ig0 callback for kind 0, handed to the submit actions; a tq2 for kind 1.
     */
    public final Object onAction;
    /**
     * For kind 0 a List of s03 pairs (seconds number, label) that drives the quick-pick buttons; a
     * tq2 for kind 1.
     */
    public final Object items;

    /**
     * Stores each argument in the same-named field and sets kind to 1, so d() takes its default
     * branch.
     */
    public MuteSettingsContent(Registry model, ChatRoom sliderState, String lazyListState, UserProfile selectedIndex, tq2 muteState, tq2 banState, tq2 strikeState, tq2 textState, ChangeHolder scope, tq2 onAction, tq2 items) {
        this.kind = (byte) 1;
        this.model = model;
        this.sliderState = sliderState;
        this.lazyListState = lazyListState;
        this.selectedIndex = selectedIndex;
        this.muteState = muteState;
        this.banState = banState;
        this.strikeState = strikeState;
        this.textState = textState;
        this.scope = scope;
        this.onAction = onAction;
        this.items = items;
    }

    /**
     * Argument order differs from the field order, so each argument is assigned by name; kind 0
     * routes d() into the settings-column branch.
     */
    public MuteSettingsContent(SwipeState model, c13 sliderState, c13 lazyListState, tq2 muteState, tq2 banState, tq2 strikeState, d81 scope, ig0 onAction, List items, tq2 textState, c13 selectedIndex) {
        this.kind = (byte) 0;
        this.model = model;
        this.sliderState = sliderState;
        this.lazyListState = lazyListState;
        this.muteState = muteState;
        this.banState = banState;
        this.strikeState = strikeState;
        this.scope = scope;
        this.onAction = onAction;
        this.items = items;
        this.textState = textState;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Entry point for both bodies. It receives the receiver, the composer and an int of change
     * flags, and it always returns the unit value from vi4.a.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = vi4.a;
        // Sentinel compared against every value read from Q(); a match means no action object has
        // been stored yet, so one is built and passed to n0.
        i15 empty = vb0.a;
        switch (this.kind) {
            case 0:
                {
                    // Node setters used when emitting each layout node below.
                    ya0 setModifier = lf1.u;
                    ya0 setCompositeKeyHash = lf1.x;
                    ya0 setCompositionLocals = lf1.v;
                    ya0 setMeasurePolicy = lf1.w;
                    SwipeState model = (SwipeState) this.model;
                    c13 sliderState = (c13) this.sliderState;
                    c13 lazyListState = (c13) this.lazyListState;
                    d81 scope = (d81) this.scope;
                    ig0 onAction = (ig0) this.onAction;
                    List items = (List) this.items;
                    c13 selectedIndex = (c13) this.selectedIndex;
                    // The composer argument arrives as an Object and is cast here; changedArg is
                    // unboxed from Integer.
                    tc1 $composer = (tc1) composerArg;
                    int changed = (Integer) changedArg;
                    sn paddingCompensation = tk3.A;
                    // The body runs unless the flag bits masked by 0x11 equal exactly 16;
                    // otherwise control goes to Y() below and nothing is emitted. For example,
                    // changed = 0 gives 0 & 0x11 = 0, which is not 16, so the body runs.
                    if ($composer.V(changed & 1, (changed & 0x11) != 16)) {
                        em2 modifier = em2.a;
                        // Outer column: a full 1.0 fraction is passed to iy3.c, and jp.d0 receives
                        // 0 and 10 as its spacing values.
                        hm2 columnModifier = jp.d0(mh.D0(iy3.c(modifier, 1.0F)), 0.0F, 10.0F, 1);
                        u80 projectedColumn = t80.a(mh.z0(8.0F), paddingCompensation, $composer, 6);
                        // Every node below repeats one sequence: hash T into a key, read m() and
                        // the k0-merged modifier, call h0(), then create the node with
                        // l(nodeFactory) when S is true or call q0() when it is false.
                        int checkcastResult = Long.hashCode($composer.T);
                        r23 parentConsume = $composer.m();
                        hm2 semanticsMerged = mh.k0($composer, columnModifier);
                        $composer.h0();
                        boolean inserting = $composer.S;
                        zv1 nodeFactory = lx1.e0;
                        if (inserting) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        // After the node is created, measure policy, composition locals, key hash
                        // and modifier are always applied in this order, through the setters
                        // fetched at the top of the branch.
                        as1.I(setMeasurePolicy, $composer, projectedColumn);
                        as1.I(setCompositionLocals, $composer, parentConsume);
                        o51.p(checkcastResult, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged);
                        tn vertical = tk3.y;
                        // Inner row holding the title and, when present, the reset-example button;
                        // it is aligned by tk3.y.
                        ol3 columnMeasurePolicy = ml3.a(mh.d, vertical, $composer, 48);
                        int checkcastResult2 = Long.hashCode($composer.T);
                        r23 parentConsume2 = $composer.m();
                        hm2 semanticsMerged2 = mh.k0($composer, modifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, columnMeasurePolicy);
                        as1.I(setCompositionLocals, $composer, parentConsume2);
                        o51.p(checkcastResult2, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged2);
                        // Header text of the example block, styled at 14.5 with weight 400 in the
                        // title colour.
                        String text = LocalizedFormat.localize("Попробуйте");
                        AssetManager assetManager = AssetHolder.assets;
                        ra4 fontWeight = AppTheme.textStyle(14.5F, 400);
                        long titleColor = AppTheme.titleColor;
                        // The weight is the constant 1.0, so this check never fails; by1 then
                        // receives min(1.0, Float.MAX_VALUE) = 1.0 with the flag true.
                        if (!(1.0F > 0.0)) {
                            gr1.a("invalid weight; must be greater than zero");
                        }
                        Widgets.text(text, fontWeight, titleColor, new by1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0, $composer, 0,
                                48);
                        // The reset-example button appears only after the c13 counter rises above
                        // zero, for example after the row below has been used at least once.
                        if (sliderState.h() > 0) {
                            $composer.e0(-697689957);
                            Object rememberedValue = $composer.Q();
                            if (rememberedValue == empty) {
                                // Built once, since there is no change check; it captures both c13
                                // holders, so clicks act on the same counters the example row
                                // uses.
                                rememberedValue = new StateUpdateAction(lazyListState, sliderState, (byte) 11);
                                $composer.n0(rememberedValue);
                            }
                            // The stored action becomes the click handler of a box aligned by
                            // tk3.o that wraps the reset label.
                            hm2 noRippleClickable = n92.u(modifier, false, null, null, (hb1) rememberedValue, 15);
                            un hoverColor = tk3.o;
                            aa2 box = tp.c(hoverColor, false);
                            int checkcastResult3 = Long.hashCode($composer.T);
                            r23 parentConsume3 = $composer.m();
                            hm2 semanticsMerged3 = mh.k0($composer, noRippleClickable);
                            $composer.h0();
                            if ($composer.S) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.q0();
                            }
                            as1.I(setMeasurePolicy, $composer, box);
                            as1.I(setCompositionLocals, $composer, parentConsume3);
                            o51.p(checkcastResult3, $composer, setCompositeKeyHash, $composer);
                            as1.I(setModifier, $composer, semanticsMerged3);
                            Widgets.text(LocalizedFormat.localize("Сбросить пример"),
                                    AppTheme.textStyle(13.0F, 600), AppTheme.accentColor, null, 0.0F, 0, $composer, 0, 56);
                            $composer.r(true);
                        } else {
                            // Both outcomes pass different constants to e0 and then meet at the
                            // shared r(false) below.
                            $composer.e0(-153449358);
                        }
                        $composer.r(false);
                        $composer.r(true);
                        // The example row is keyed by the reset counter so a reset recreates it.
                        $composer.c0(320672629, lazyListState.h());
                        // The example row spans the full width, with the surface colour as
                        // background and a 1.0 outline in the outline colour.
                        hm2 exampleModifier = jp.E(tr.s(iy3.c(modifier, 1.0F), AppTheme.surfaceColor), 1.0F, AppTheme.outlineColor);
                        Object exampleAction = $composer.Q();
                        if (exampleAction == empty) {
                            // Built once and captured by mh.t, so the example row reports into
                            // sliderState; that is what later makes the reset button appear.
                            exampleAction = new IntStateAction(sliderState, (byte) 1);
                            $composer.n0(exampleAction);
                        }
                        mh.t(exampleModifier, (hb1) exampleAction, $composer, 48);
                        $composer.r(false);
                        // Hint text saying the demo row sends nothing anywhere; it is styled at 12
                        // in the secondary colour.
                        String text3 = LocalizedFormat.localize("Тяните строку вправо: чем дальше, тем строже. Влево — снять мут или бан. Здесь ничего никуда не отправляется");
                        ra4 hintStyle = AppTheme.textStyle(12.0F, 400);
                        long secondaryColor = AppTheme.secondaryTextColor;
                        Widgets.text(text3, hintStyle, secondaryColor, null, 0.0F, 0, $composer, 0, 56);
                        $composer.r(true);
                        // Second section, a column spaced by 10, holding the durations title, the
                        // chips or empty message, the input row and the reset/restore row.
                        hm2 durationsModifier = jp.d0(mh.D0(iy3.c(modifier, 1.0F)), 0.0F, 10.0F, 1);
                        u80 projectedColumn2 = t80.a(mh.z0(10.0F), paddingCompensation, $composer, 6);
                        int checkcastResult4 = Long.hashCode($composer.T);
                        r23 parentConsume4 = $composer.m();
                        hm2 semanticsMerged4 = mh.k0($composer, durationsModifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, projectedColumn2);
                        as1.I(setCompositionLocals, $composer, parentConsume4);
                        o51.p(checkcastResult4, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged4);
                        // Tight 3-spaced column pairing the "Mute durations" title with its
                        // explanation of up to 7 steps, ranging from 1 second to 14 days.
                        u80 projectedColumn3 = t80.a(mh.z0(3.0F), paddingCompensation, $composer, 6);
                        int checkcastResult5 = Long.hashCode($composer.T);
                        r23 parentConsume5 = $composer.m();
                        hm2 semanticsMerged5 = mh.k0($composer, modifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, projectedColumn3);
                        as1.I(setCompositionLocals, $composer, parentConsume5);
                        o51.p(checkcastResult5, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged5);
                        Widgets.text(LocalizedFormat.localize("Сроки мута"), AppTheme.textStyle(14.5F, 400), titleColor,
                                null, 0.0F, 0, $composer, 0, 56);
                        Widgets.text(LocalizedFormat.localize("Слайдер щёлкает на каждом сроке по порядку — от короткого к долгому. До 7 сроков, от 1 секунды до 14 дней. Те же сроки — у кнопок мута в карточке человека"),
                                AppTheme.textStyle(12.0F, 400), secondaryColor, null, 0.0F, 0, $composer, 0, 56);
                        $composer.r(true);
                        // Durations are read again further down when deciding on the reset button,
                        // so that check always reflects the model at that point.
                        List durations = model.getDurations();
                        f13 banLast = model.banLast;
                        f13 deleteFirst = model.deleteFirst;
                        // With no durations, the text explains what a right swipe can still reach,
                        // built from the two toggles instead of chips.
                        if (durations.isEmpty()) {
                            $composer.e0(135274943);
                            // Each toggle contributes a quoted label only when it is on; an off
                            // toggle leaves null in the array.
                            boolean deleteEnabled = (Boolean) deleteFirst.getValue();
                            String banLabel = null;
                            String deleteLabel;
                            if (deleteEnabled) {
                                deleteLabel = LocalizedFormat.localize("«Удалить»");
                            } else {
                                deleteLabel = null;
                            }
                            if ((Boolean) banLast.getValue()) {
                                banLabel = LocalizedFormat.localize("«Бан»");
                            }
                            // If the resulting list is empty, the message says the slider does not
                            // move right; otherwise the labels are passed to c80.O0 with the
                            // localized " и " separator after the "only" prefix.
                            ArrayList values = x7.d0(new String[]{deleteLabel, banLabel});
                            // Either message is followed by the note about default durations on
                            // the person card, drawn at size 13 in the hint colour.
                            Widgets.text((values.isEmpty()
                                    ? LocalizedFormat.localize("Сроков нет — вправо слайдер не тянется")
                                    : LocalizedFormat.localize("Сроков нет — вправо только ")
                                    .concat(c80.O0(values, LocalizedFormat.localize(" и "), null, null, null, 62)))
                                    .concat(LocalizedFormat.localize(". В карточке человека — сроки по умолчанию")),
                                    AppTheme.textStyle(13.0F, 400), AppTheme.hintColor, null, 0.0F, 0, $composer, 0, 56);
                            $composer.r(false);
                        } else {
                            $composer.e0(-826907416);
                            lf Arrangement$horizontalArrangement$11 = mh.z0(6.0F);
                            lf Arrangement$verticalArrangement$12 = mh.z0(6.0F);
                            // Non-empty case: the chips get the model together with the mute, ban
                            // and strike holders and are laid out by rt1.f with 6-unit spacing in
                            // both directions.
                            DurationChips gk = new DurationChips(model, this.muteState, this.banState, this.strikeState, (byte) 7);
                            rt1.f(null, Arrangement$horizontalArrangement$11, Arrangement$verticalArrangement$12, null, 0, 0, bg2.V(1104514348, gk, $composer), $composer, 1573296);
                            $composer.r(false);
                        }
                        // Input row: text field, quick-pick buttons, a flexible spacer and the
                        // apply button, spaced by 6.
                        ol3 inputRowPolicy = ml3.a(mh.z0(6.0F), vertical, $composer, 54);
                        int checkcastResult6 = Long.hashCode($composer.T);
                        r23 parentConsume6 = $composer.m();
                        hm2 semanticsMerged6 = mh.k0($composer, modifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, inputRowPolicy);
                        as1.I(setCompositionLocals, $composer, parentConsume6);
                        o51.p(checkcastResult6, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged6);
                        // The field shows textState's current String, and edits go through
                        // TextChangeAction, which also receives strikeState.
                        String a = (String) this.textState.getValue();
                        Object rememberedValue2 = $composer.Q();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new TextChangeAction(this.strikeState, this.textState, (byte) 1);
                            $composer.n0(rememberedValue2);
                        }
                        jb1 ma = (jb1) rememberedValue2;
                        // The input width is fixed at 52 through iy3.l.
                        hm2 l = iy3.l(modifier, 52.0F);
                        // The submit handler is rebuilt whenever i() reports a change in the
                        // model, scope or callback; the other holders it captures are not checked.
                        boolean changed2 = $composer.i(model) | $composer.i(scope) | $composer.i(onAction);
                        Object rememberedValue3 = $composer.Q();
                        if (changed2 || rememberedValue3 == empty) {
                            rememberedValue3 = new DurationsSubmitAction(model, scope, onAction, this.textState, selectedIndex, this.strikeState, this.banState, this.muteState);
                            $composer.n0(rememberedValue3);
                        }
                        // The "15" string, scope and the submit action are handed to mh.m along
                        // with the current text and the change handler.
                        mh.m(a, ma, "15", l, scope, true, true, (hb1) rememberedValue3, $composer, 1772976, 0);
                        $composer.e0(-213880945);
                        // One button per (seconds, label) pair in items; the list's order is the
                        // on-screen order.
                        Iterator iterator = items.iterator();
                        Tone button = ButtonStyle.button;
                        Tone primary = ButtonStyle.primary;
                        while (iterator.hasNext()) {
                            s03 pair = (s03) iterator.next();
                            int itemSeconds = ((Number) pair.m).intValue();
                            String itemLabel = (String) pair.n;
                            // Each Sender is keyed on its own seconds value, so a list whose
                            // values change gets new handlers.
                            boolean changed3 = $composer.e(itemSeconds);
                            Object rememberedValue4 = $composer.Q();
                            if (changed3 || rememberedValue4 == empty) {
                                rememberedValue4 = new Sender(itemSeconds, selectedIndex);
                                $composer.n0(rememberedValue4);
                            }
                            // The button whose seconds equal selectedIndex.h() uses the primary
                            // style and the rest use the plain style; for example, with a
                            // selection of 60 only the 60-second item is primary.
                            Widgets.button((hb1) rememberedValue4, null, selectedIndex.h() == itemSeconds ? primary : button, true, false, new Dimension(36.0F),
                                    bg2.V(508265663, new LabelContent(itemLabel, (byte) 9), $composer), $composer, 1772544, 18);
                        }
                        $composer.r(false);
                        if (!(1.0F > 0.0)) {
                            gr1.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 fills the space left in the row, which pushes the apply
                        // button to the end.
                        nr1.d($composer, new by1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        boolean changed4 = $composer.i(model) | $composer.i(scope) | $composer.i(onAction);
                        Object rememberedValue5 = $composer.Q();
                        if (changed4 || rememberedValue5 == empty) {
                            // Same rule as the field's submit handler, but this uses the
                            // constructor that takes textState first, and it drives the apply
                            // button.
                            rememberedValue5 = new DurationsSubmitAction(this.textState, model, scope, onAction, selectedIndex, this.strikeState, this.banState, this.muteState);
                            $composer.n0(rememberedValue5);
                        }
                        Widgets.button((hb1) rememberedValue5, null, primary, true, false, new Dimension(36.0F), MuteSettingsSingletons.applyButtonContent, $composer, 1772928, 18);
                        $composer.r(true);
                        // A non-null strike message is drawn under the input row in the error
                        // colour; null emits nothing.
                        String strikeMessage = (String) this.strikeState.getValue();
                        if (strikeMessage == null) {
                            $composer.e0(137141018);
                        } else {
                            $composer.e0(137141019);
                            AssetManager assetManager2 = AssetHolder.assets;
                            Widgets.text(strikeMessage, AppTheme.textStyle(12.0F, 400), AppTheme.errorColor, null, 0.0F, 0, $composer, 0, 56);
                        }
                        $composer.r(false);
                        // Row for the reset and restore buttons, with 8-unit spacing and vertical
                        // centring from tk3.x.
                        lf buttonsArrangement = new lf(8.0F, true, new c((byte) 5));
                        tn centerVertically = tk3.x;
                        ol3 buttonsRowPolicy = ml3.a(buttonsArrangement, centerVertically, $composer, 6);
                        int checkcastResult7 = Long.hashCode($composer.T);
                        r23 parentConsume7 = $composer.m();
                        hm2 semanticsMerged7 = mh.k0($composer, modifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, buttonsRowPolicy);
                        as1.I(setCompositionLocals, $composer, parentConsume7);
                        o51.p(checkcastResult7, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged7);
                        // Reset button only when the durations differ from the defaults.
                        if (!st1.n(model.getDurations(), SwipeState.DEFAULT_DURATIONS)) {
                            $composer.e0(491164195);
                            // Rebuilt only when the model changes; action code 24 receives the ban
                            // and strike holders besides the model.
                            boolean changed5 = $composer.i(model);
                            Object rememberedValue6 = $composer.Q();
                            if (changed5 || rememberedValue6 == empty) {
                                rememberedValue6 = new DurationsAction(model, this.banState, this.strikeState, (byte) 24);
                                $composer.n0(rememberedValue6);
                            }
                            Widgets.button((hb1) rememberedValue6, null, null, true, false, null, MuteSettingsSingletons.resetButtonContent, $composer, 1575936, 54);
                            $composer.r(false);
                        } else {
                            $composer.e0(-1953589820);
                            $composer.r(false);
                        }
                        // banState holds a saved durations list; while it is null, no restore
                        // button is shown.
                        List previousDurations = (List) this.banState.getValue();
                        if (previousDurations == null) {
                            $composer.e0(-1953564029);
                        } else {
                            $composer.e0(-1953564028);
                            // Keyed on both the model and the saved list, so a newly saved list
                            // produces a new restore action with code 25.
                            boolean changed6 = $composer.i(model) | $composer.i(previousDurations);
                            Object rememberedValue7 = $composer.Q();
                            if (changed6 || rememberedValue7 == empty) {
                                rememberedValue7 = new DurationsAction(model, previousDurations, this.banState, (byte) 25);
                                $composer.n0(rememberedValue7);
                            }
                            Widgets.button((hb1) rememberedValue7, null, null, true, false, null, MuteSettingsSingletons.restoreButtonContent, $composer, 1575936, 54);
                        }
                        $composer.r(false);
                        $composer.r(true);
                        $composer.r(true);
                        // Toggle turning on the first step that deletes only the message; its
                        // checked state comes from deleteFirst.
                        String deleteTitle = LocalizedFormat.localize("Удаление сообщения в начале");
                        String deleteDescription = LocalizedFormat.localize("Первая ступень — удалить только это сообщение");
                        // The same deleteFirst value also shapes the empty-durations message
                        // above, so flipping it changes both.
                        boolean deleteChecked = (Boolean) deleteFirst.getValue();
                        boolean changed7 = $composer.i(model);
                        Object rememberedValue8 = $composer.Q();
                        if (changed7 || rememberedValue8 == empty) {
                            // Code 0 selects the delete-first toggle, and code 1 below selects
                            // ban-last, both on the same model.
                            rememberedValue8 = new SwipeToggleAction(model, (byte) 0);
                            $composer.n0(rememberedValue8);
                        }
                        mh.C(0, (jb1) rememberedValue8, $composer, deleteTitle, deleteDescription, deleteChecked);
                        String banTitle = LocalizedFormat.localize("Бан в конце");
                        String banDescription = LocalizedFormat.localize("Последний шаг вправо — «Бан», за «стенкой» после самого долгого мута. Выключено — бан только в карточке человека");
                        boolean banChecked = (Boolean) banLast.getValue();
                        boolean changed8 = $composer.i(model);
                        Object rememberedValue9 = $composer.Q();
                        if (changed8 || rememberedValue9 == empty) {
                            // The ban-last toggle also feeds the empty-durations message through
                            // banLast.
                            rememberedValue9 = new SwipeToggleAction(model, (byte) 1);
                            $composer.n0(rememberedValue9);
                        }
                        mh.C(0, (jb1) rememberedValue9, $composer, banTitle, banDescription, banChecked);
                        // Third section: a title and hint column followed by one button per slider
                        // step.
                        hm2 stepModifier = jp.d0(iy3.c(modifier, 1.0F), 0.0F, 10.0F, 1);
                        u80 projectedColumn4 = t80.a(new lf(8.0F, true, new c((byte) 5)), paddingCompensation, $composer, 6);
                        int checkcastResult8 = Long.hashCode($composer.T);
                        r23 parentConsume8 = $composer.m();
                        hm2 semanticsMerged8 = mh.k0($composer, stepModifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, projectedColumn4);
                        as1.I(setCompositionLocals, $composer, parentConsume8);
                        o51.p(checkcastResult8, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged8);
                        // Title column for the step-width setting, spaced by 3; its hint says
                        // steps shrink on narrow screens.
                        u80 projectedColumn5 = t80.a(new lf(3.0F, true, new c((byte) 5)), paddingCompensation, $composer, 6);
                        int checkcastResult9 = Long.hashCode($composer.T);
                        r23 parentConsume9 = $composer.m();
                        hm2 semanticsMerged9 = mh.k0($composer, modifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, projectedColumn5);
                        as1.I(setCompositionLocals, $composer, parentConsume9);
                        o51.p(checkcastResult9, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged9);
                        String stepTitle = LocalizedFormat.localize("Ход слайдера");
                        AssetManager assetManager3 = AssetHolder.assets;
                        Widgets.text(stepTitle, AppTheme.textStyle(14.5F, 400), AppTheme.titleColor, null, 0.0F, 0, $composer, 0, 56);
                        Widgets.text(LocalizedFormat.localize("Ширина одного шага; на узком экране шаги ужимаются сами"),
                                AppTheme.textStyle(12.0F, 400), AppTheme.secondaryTextColor, null, 0.0F, 0, $composer, 0, 56);
                        $composer.r(true);
                        // Row of step buttons spaced by 6 and centred vertically.
                        ol3 stepRowPolicy = ml3.a(new lf(6.0F, true, new c((byte) 5)), centerVertically, $composer, 6);
                        int checkcastResult10 = Long.hashCode($composer.T);
                        r23 parentConsume10 = $composer.m();
                        hm2 semanticsMerged10 = mh.k0($composer, modifier);
                        $composer.h0();
                        if ($composer.S) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        as1.I(setMeasurePolicy, $composer, stepRowPolicy);
                        as1.I(setCompositionLocals, $composer, parentConsume10);
                        o51.p(checkcastResult10, $composer, setCompositeKeyHash, $composer);
                        as1.I(setModifier, $composer, semanticsMerged10);
                        $composer.e0(-32153189);
                        // One button per SliderStep entry, in ENTRIES order.
                        Iterator stepIterator = SliderStep.ENTRIES.iterator();
                        while (stepIterator.hasNext()) {
                            SliderStep step = (SliderStep) stepIterator.next();
                            // The handler is rebuilt when the model changes or when this position
                            // holds a step with a different ordinal.
                            boolean changed9 = $composer.i(model) | $composer.e(step.ordinal());
                            Object rememberedValue10 = $composer.Q();
                            if (changed9 || rememberedValue10 == empty) {
                                rememberedValue10 = new StateUpdateAction(model, step, (byte) 12);
                                $composer.n0(rememberedValue10);
                            }
                            // The step equal to the model's current sliderStep value is drawn
                            // primary; all others use the plain style.
                            Widgets.button((hb1) rememberedValue10, null, (SliderStep) model.sliderStep.getValue() == step ? primary : button, true, false, null,
                                    bg2.V(-1806901247, new StepLabelContent(step, (byte) 13), $composer), $composer, 1575936, 50);
                        }
                        // Single call that finishes the step loop and the nodes still open around
                        // it before returning.
                        o51.s($composer, false, true, true);
                        return unit;
                    }
                    // Reached only when V() returned false above; nothing is emitted on this pass.
                    $composer.Y();
                    return unit;
                }
            default:
                {
                    // Default branch: every field is recast to the types the Registry constructor
                    // stored.
                    Registry model2 = (Registry) this.model;
                    ChatRoom sliderState2 = (ChatRoom) this.sliderState;
                    String lazyListState2 = (String) this.lazyListState;
                    UserProfile selectedIndex2 = (UserProfile) this.selectedIndex;
                    ChangeHolder scope2 = (ChangeHolder) this.scope;
                    tq2 onAction2 = (tq2) this.onAction;
                    tq2 items2 = (tq2) this.items;
                    iq multipliedAlpha = (iq) receiver;
                    tc1 $composer2 = (tc1) composerArg;
                    // Reassigned below to carry extra bits, so it is separate from the boxed
                    // argument.
                    int checkcastResult7 = (Integer) changedArg;
                    // When bits 1–2 carry no answer yet, the receiver is checked with g() and 4 or
                    // 2 is ORed in; for example, 0 becomes 4 when g() returns true and 2 when it
                    // returns false.
                    if ((checkcastResult7 & 6) == 0) {
                        checkcastResult7 |= $composer2.g(multipliedAlpha) ? 4 : 2;
                    }
                    // The body runs unless the bits masked by 0x13 equal exactly 18; for example,
                    // 4 & 0x13 = 0 and 2 & 0x13 = 2, and neither is 18.
                    if ($composer2.V(checkcastResult7 & 1, (checkcastResult7 & 0x13) != 18)) {
                        // Width offered by the receiver, passed to SheetBodyContent as its
                        // availableWidth.
                        float availableWidth = multipliedAlpha.a();
                        ut0 local = ty2.c;
                        boolean changed4 = $composer2.i(model2);
                        Object rememberedValue5 = $composer2.Q();
                        if (changed4 || rememberedValue5 == empty) {
                            // Rebuilt only when i() reports a changed model2; ty2.c's a() turns it
                            // into the first argument of jp.c.
                            rememberedValue5 = new ModelAction(model2, (byte) 4);
                            $composer2.n0(rememberedValue5);
                        }
                        // Every stored value, including the four tq2 holders taken directly from
                        // the fields, is forwarded with the measured width to the sheet body.
                        jp.c(local.a((hb1) rememberedValue5),
                                bg2.V(399621462, new SheetBodyContent(model2, sliderState2, lazyListState2, selectedIndex2, availableWidth, this.muteState, this.banState, this.strikeState, this.textState, scope2, onAction2, items2),
                                $composer2), $composer2, 56);
                    } else {
                        $composer2.Y();
                    }
                    // Returned on both paths, whether or not the body ran.
                    return unit;
                }
        }
    }
}
