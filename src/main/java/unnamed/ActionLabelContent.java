/*
 * Supplies the inner content of labelled buttons and rows for a composable UI, picking one of
 * thirty branches by the byte fixed at construction. apply casts its three untyped arguments to a
 * scope, the composer and a change-bit mask, then either emits content through the composer or
 * tells it to skip the group. Most branches emit one localized text, a few put an icon before the
 * text, case 1 delegates to ChannelItemRow, and case 11 builds its own layout node. Every branch
 * returns UnitValue.INSTANCE, so apply's result never says what was drawn.
 */
package unnamed;

import android.content.res.AssetManager;

// Composable content of labelled buttons, chosen by index.
public final class ActionLabelContent implements TriFunction {
    /**
     * Branch selector, final, so one instance always renders the same content. Values 0 to 28 have
     * their own case, and any other byte value, negative ones included, falls to the default
     * branch.
     */
    public final byte index;

    /**
     * Stores the selector as given with no range check; out-of-range values are absorbed by the
     * default case rather than rejected.
     */
    public ActionLabelContent(byte index) {
        this.index = index;
    }

    /**
     * Runs the branch for index on every call. The arguments arrive as Object, so a wrong type
     * fails with ClassCastException at the cast, and a null changedArg fails with
     * NullPointerException when unboxed to int.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        // Each case is its own block so the locals scope, composer and changed can be redeclared
        // with different types, as case 1 does with Stream.
        switch (this.index) {
            case 0: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() only forces a NullPointerException on a null scope before anything is
                // emitted; this branch reads nothing else from the scope.
                scope.getClass();
                // Hands shouldExecute the force bit (bit 0) and a flag that is false only when bit
                // 4 is set and bit 0 clear, since 0x11 masks exactly those two bits. For example
                // changed 16 gives 16 & 0x11 = 16 and a false flag, while 0 or 17 give true. The
                // result picks between emitting and skipping.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Strings.localize runs each time this branch executes, so the shown text
                    // follows whatever the lookup returns at that moment rather than a cached
                    // value.
                    ComposablesKt.BasicText(Strings.localize("Войти"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    // When shouldExecute declines, the composer is told to skip this group instead
                    // of emitting new content for it.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Case 1 expects a Stream as its scope, not a RowContentScope, so a caller using
                // index 1 must pass that type or the cast fails.
                Stream scope = (Stream) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Bits 1 and 2 describe the scope; when both are clear its change state is unknown
                // and is worked out here from the composer.
                if ((changed & 6) == 0) {
                    // With bit 3 set the scope is checked through changedInstance, otherwise
                    // through changed. An unchanged scope adds 2 and a changed one adds 4; for
                    // example changed 16 with an unchanged scope becomes 18.
                    changed |= ((changed & 8) == 0 ? !composer.changed(scope) : !composer.changedInstance(scope)) ? 2 : 4;
                }
                // 0x13 masks bits 0, 1 and 4, and the flag is false only for 18: no force bit,
                // scope unchanged, bit 4 set. Continuing the example, 18 gives false, while a
                // changed scope gives 20 & 0x13 = 16 and a true flag.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Groups as 8 | (changed & 0xe): the scope's bits 1 to 3 are forwarded and bit
                    // 3 is always set for the callee.
                    ChannelFollowKt.ChannelItemRow(scope, null, composer, 8 | changed & 0xe, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Cases 2, 3, 5 to 10, 12 to 24 and the default repeat case 0's test exactly and
                // differ only in the source text handed to Strings.localize.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Смотреть"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Всё"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The icon is emitted before the text, so it comes first in the row; this and
                    // cases 25 to 28 use the same size 12 and trailing arguments.
                    StringUtils.IconRow("external", 12.0f, 0L, null, null, composer, 54, 28);
                    ComposablesKt.BasicText(Strings.localize("Открыть страницу Twitch"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 5, 20 and 22 emit identical content, so changing one of these labels
                    // means checking whether the other two should follow.
                    ComposablesKt.BasicText(Strings.localize("Выйти"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The waiting-for-confirmation label carries its cancel hint inside the same
                    // text; this branch only draws text and holds no click handling.
                    ComposablesKt.BasicText(Strings.localize("Ждём подтверждения… (отменить)"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Подтвердить Jalnonex+"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Забанить у себя"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Добавить аккаунт"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Войти через Twitch"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Unlike case 1 there is no changedInstance path. The scope's change bits matter
                // here because this branch calls scope.weight below, whereas the text-only cases
                // never read the scope and test only bits 0 and 4.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(scope) ? 2 : 4;
                }
                // Same 0x13 test and worked values as case 1: 18 means skip, a changed scope or
                // the force bit means emit.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Badge image at fixed size 24, emitted before the node is started so it sits
                    // beside the node rather than inside it.
                    Log3.image("asset://Badges/subscriber_plus_128.png", SizeModifiers.size(emptyModifier, 24.0f), composer, 54);
                    // Weight 1 with fill true lets the text column take the space the row has left
                    // after the badge and the trailing icon; the first padding value is 6 and the
                    // rest are 0.
                    UiModifier modifier = ComposeUtils.padding(scope.weight(emptyModifier, 1.0f, true), 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    // Built before the node is started because it is written into the node right
                    // after creation, together with 2 as spacing and vertical centring.
                    LayoutMeasurePolicy measurePolicy = MeasurePolicies.rowPolicy(new ColumnScopeShape(2.0f, true, new Log2((byte) 5)), Colors.centerVertically, composer, 6);
                    // keyHash, state and materialized are captured before startReusableNode and
                    // written into the node once it exists, in the setter calls below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState state = composer.currentState();
                    UiModifier materialized = ColorMath.materializeModifier(composer, modifier);
                    // Only a null check on the companion; nothing is read from it.
                    UiNodeFactory.companion.getClass();
                    // Opens the node whose children are the two texts below; it has to be closed
                    // by composer.end(true) before the trailing icon is emitted.
                    composer.startReusableNode();
                    // While inserting, a fresh node is built through LayoutNodes.Constructor; on
                    // later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters run in the same order on both paths, so a reused node receives
                    // the same measure policy, state, key and modifier as a new one.
                    ComposeHelpers.updateComposerValue(NodeSetters.sharedPolicy, composer, measurePolicy);
                    ComposeHelpers.updateComposerValue(NodeSetters.stateListPolicy, composer, state);
                    ComposeHelpers.updateComposerValue(NodeSetters.mutablePolicy, composer, Integer.valueOf(keyHash));
                    ComposeHelpers.recordEmptyGroup(composer);
                    ComposeHelpers.updateComposerValue(NodeSetters.rangeSpanPolicy, composer, materialized);
                    String title = Strings.localize("Оформить PLUS");
                    AssetManager assets = AssetHolder.assets;
                    // Title at size 15 weight 700 in the primary colour; the subtitle below uses
                    // 12.5 weight 400 in the secondary colour.
                    ComposablesKt.BasicText(title, TextStyles.style(15.0f, 700), TextStyles.primaryColor, null, 0.0f, 0, composer, 0, 56);
                    // Read once and shared by the subtitle and the trailing icon so both use the
                    // same colour.
                    long secondaryColor = TextStyles.secondaryColor;
                    ComposablesKt.BasicText(Strings.localize("Пейнт и значок, которые видят все"), TextStyles.style(12.5f, 400), secondaryColor, null, 0.0f, 0, composer, 0, 56);
                    // Closes the node opened above, so the icon that follows is a sibling of the
                    // text column, not a child of it.
                    composer.end(true);
                    // Trailing external icon at size 13 in the secondary colour.
                    StringUtils.IconRow("external", 13.0f, secondaryColor, null, null, composer, 54, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Управлять"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Отключить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Подключить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Проверить обновление"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Правила"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Сайт"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Отправить отчёт"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Удалить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Выйти"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 10 and 21 both offer Twitch sign-in, one labelled as via Twitch and
                    // one as on the Twitch website, under separate indices.
                    ComposablesKt.BasicText(Strings.localize("Войти на сайте Twitch"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Выйти"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Войти снова"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Убрать аккаунт"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 25 and 27 pair the close icon with their label, while 26 and 28 use
                    // check; the icon sizes and arguments are otherwise the same.
                    StringUtils.IconRow("close", 12.0f, 0L, null, null, composer, 54, 28);
                    ComposablesKt.BasicText(Strings.localize("Отклонить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    StringUtils.IconRow("check", 12.0f, 0L, null, null, composer, 54, 28);
                    ComposablesKt.BasicText(Strings.localize("Пропустить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    StringUtils.IconRow("close", 12.0f, 0L, null, null, composer, 54, 28);
                    ComposablesKt.BasicText(Strings.localize("Отказать"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    StringUtils.IconRow("check", 12.0f, 0L, null, null, composer, 54, 28);
                    ComposablesKt.BasicText(Strings.localize("Разбанить"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Reached for index 29 and for any value outside 0 to 28, so an unexpected index still
            // renders the report label instead of failing.
            default: {
                RowContentScope scope = (RowContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.localize("Пожаловаться в Twitch"), null, 0L, null, 0.0f, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
