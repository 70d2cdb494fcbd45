/*
 * Compose content for a list of ChatBadge items, with kind choosing the layout. Kind 0 draws every
 * badge through UserCardComposables.BadgeLabel, then a clickable box holding a close icon whose
 * action wraps footerContent as SettingSelectionAction kind 10. Any other kind sizes a row from
 * the available width: if all badges fit they are all drawn, otherwise only as many as leave room
 * for a chip showing the count, which is clickable with SettingSelectionAction kind 9. In both
 * kinds nothing is drawn when composer.V returns false; composer.Y is then the only call.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

public final class StreamerListComposable implements TriFunction {
    public final ArrayList items;
    public final Callback itemContent;
    public final Callback footerContent;
    public final byte kind;

    public StreamerListComposable(ArrayList items, Callback itemContent,
                                  Callback footerContent, byte kind) {
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 clear; both
                // that test and bit 0 go to composer.V.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    composer.e0(687515167);
                    ArrayList list = this.items;
                    int size = list.size();
                    Callback content = this.itemContent;
                    for (int index = 0; index < size; index++) {
                        ChatBadge badge = (ChatBadge) list.get(index);
                        badge.getClass();
                        UserCardComposables.BadgeLabel(badge, content, composer, 48);
                    }
                    composer.r(false);
                    Modifier sizeModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f);
                    boolean footerChanged = composer.g(this.footerContent);
                    Object onClick = composer.Q();
                    // The action is rebuilt only when composer.g on footerContent returns true or
                    // composer.Q yields Composer.Empty, and is then handed to composer.n0;
                    // otherwise the object from composer.Q is reused.
                    if (footerChanged || onClick == Composer.Empty) {
                        onClick = new SettingSelectionAction(this.footerContent, (byte) 10);
                        composer.n0(onClick);
                    }
                    Modifier clickModifier = Clickables.clickable(sizeModifier, false, null, null,
                            (ContentLambda2) onClick, 15);
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(CacheDefaults2.boxAlignment, false);
                    // Each node in this class goes through the same steps in the same order:
                    // measure policy, composer.m map, hash of composer.T, materialized modifier,
                    // then composer.h0, composer.l or composer.q0 depending on composer.S, then
                    // the as1.I calls, the content, and composer.r(true).
                    int keyHash = Long.hashCode(composer.T);
                    ComposeState localMap = composer.m();
                    Modifier materialized = ColorMath.materialize(composer, clickModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.h0();
                    if (composer.S) {
                        composer.l(LayoutNodes.Constructor);
                    } else {
                        composer.q0();
                    }
                    as1.I(NodeSetters.sharedPolicy, composer, boxPolicy);
                    as1.I(NodeSetters.stateListPolicy, composer, localMap);
                    Integer boxedHash = keyHash;
                    as1.I(NodeSetters.mutablePolicy, composer, boxedHash);
                    as1.E(composer);
                    as1.I(NodeSetters.rangeSpanPolicy, composer, materialized);
                    StringUtils.IconRow("close", 10.0f, AppTheme.iconTint, null, null, composer, 54, 24);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            default:
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                constraintsScope.getClass();
                // When bits 1 and 2 of changed2 are both clear, composer.g on constraintsScope
                // decides whether 4 or 2 is added before the test below.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.g(constraintsScope) ? 4 : 2;
                }
                if (composer2.V(changed2 & 1, (changed2 & 0x13) != 18)) {
                    // One slot is 25 units and the width gains 5 before dividing: maxWidth 120
                    // gives 125 / 25 = 5 slots, and any width under 20 truncates to 0 and is
                    // raised to 1.
                    int visibleCount = Math.max(1, (int) ((constraintsScope.maxWidth() + 5.0f) / 25.0f));
                    // The 5.0f given to ColumnScopeShape is the same 5 that appears in the slot
                    // arithmetic here and in countSlots.
                    RowPolicy rowPolicy = ml3.a(new ColumnScopeShape(5.0f, true, new Log2((byte) 5)),
                            CacheDefaults2.rowAlignment, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.T);
                    ComposeState localMap2 = composer2.m();
                    Modifier materialized2 = ColorMath.materialize(composer2, EmptyModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    composer2.h0();
                    if (composer2.S) {
                        composer2.l(LayoutNodes.Constructor);
                    } else {
                        composer2.q0();
                    }
                    as1.I(NodeSetters.sharedPolicy, composer2, rowPolicy);
                    as1.I(NodeSetters.stateListPolicy, composer2, localMap2);
                    MathUtils.setKeyHash(keyHash2, composer2, NodeSetters.mutablePolicy, composer2);
                    as1.I(NodeSetters.rangeSpanPolicy, composer2, materialized2);
                    ArrayList list2 = this.items;
                    // All badges when they fit, otherwise a truncated list followed by a count chip.
                    if (list2.size() <= visibleCount) {
                        composer2.e0(1785819114);
                        int size2 = list2.size();
                        Callback content2 = this.itemContent;
                        for (int index2 = 0; index2 < size2; index2++) {
                            ChatBadge badge2 = (ChatBadge) list2.get(index2);
                            badge2.getClass();
                            UserCardComposables.BadgeLabel(badge2, content2, composer2, 48);
                        }
                        composer2.r(false);
                    } else {
                        composer2.e0(1819867188);
                        // Slots the count chip needs: digits × 7 + 15, divided by 25 and rounded
                        // up; 9 badges give (7 + 15) / 25 = 0.88, so 1 slot, and 12 badges give
                        // (14 + 15) / 25 = 1.16, so 2 slots.
                        int countSlots = (int) (float) Math.ceil(
                                (String.valueOf(list2.size()).length() * 7 + 10 + 5.0f) / 25.0f);
                        Callback content3 = this.itemContent;
                        composer2.e0(1028543356);
                        // Badges shown are visibleCount minus the chip slots, never below 0: with
                        // 5 slots and 12 badges, 3 badges then the chip; with 1 slot, only the
                        // chip appears.
                        for (ChatBadge badge3 : (List<ChatBadge>) ListUtils.take(list2,
                                Math.max(0, visibleCount - countSlots))) {
                            badge3.getClass();
                            UserCardComposables.BadgeLabel(badge3, content3, composer2, 48);
                        }
                        composer2.r(false);
                        // The chip modifier is built inside out: width and height bounds of 20,
                        // rounded shape of 2, badge background, click handling, then padding of 5.
                        Modifier shaped = StringUtils.withAlphaEffect(SizeModifiers.heightIn(SizeModifiers.widthIn(
                                EmptyModifier.INSTANCE, 20.0f, 0.0f, 2), 20.0f, 0.0f, 2),
                                Shapes.rounded(2.0f));
                        AssetManager assets = AssetHolder.assets;
                        Modifier background = ChatUtilsKt.withWidth(shaped, AppTheme.badgeBackground);
                        boolean footerChanged2 = composer2.g(this.footerContent);
                        Object onClick2 = composer2.Q();
                        // Same reuse of the remembered action as in kind 0, but wrapping
                        // footerContent with SettingSelectionAction kind 9 rather than 10.
                        if (footerChanged2 || onClick2 == Composer.Empty) {
                            onClick2 = new SettingSelectionAction(this.footerContent, (byte) 9);
                            composer2.n0(onClick2);
                        }
                        Modifier padded = ComposeUtils.paddingSymmetric(Clickables.clickable(background, false, null,
                                null, (ContentLambda2) onClick2, 15), 5.0f, 0.0f, 2);
                        MeasurePolicy boxPolicy2 = BoxLayouts.measurePolicy(CacheDefaults2.boxAlignment, false);
                        int keyHash3 = Long.hashCode(composer2.T);
                        ComposeState localMap3 = composer2.m();
                        Modifier materialized3 = ColorMath.materialize(composer2, padded);
                        ComposeUiNode.Companion.getClass();
                        composer2.h0();
                        if (composer2.S) {
                            composer2.l(LayoutNodes.Constructor);
                        } else {
                            composer2.q0();
                        }
                        as1.I(NodeSetters.sharedPolicy, composer2, boxPolicy2);
                        as1.I(NodeSetters.stateListPolicy, composer2, localMap3);
                        MathUtils.setKeyHash(keyHash3, composer2, NodeSetters.mutablePolicy, composer2);
                        as1.I(NodeSetters.rangeSpanPolicy, composer2, materialized3);
                        // The chip text is the full badge count, not the number left out.
                        cn2.f(String.valueOf(list2.size()), AppTheme.textStyle(12.0f, 700),
                                AppTheme.textColor, null, 0.0f, 0, composer2, 0, 56);
                        composer2.r(true);
                        composer2.r(false);
                    }
                    composer2.r(true);
                } else {
                    composer2.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
