/*
 * Draws one of many small Compose fragments, chosen by the kind byte fixed at construction: button
 * labels, icon rows, loading indicators, a badge and column captions. invoke casts its three
 * arguments to a scope or item, a Composer and an Integer of change flags. It then asks the
 * composer whether to run and either emits the fragment or skips to the group end. Every branch
 * returns Unit. Kinds 0, 5 and 27 fold the first argument's change state into the flags before
 * deciding, and kinds 8, 18, 19 and 28 open and fill a layout node by hand around their content.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;

public final class ModerationMenuLambda implements ThreeArgFunction {
    /**
     * Selects the branch taken by invoke and never changes, so one instance always draws the same
     * fragment. Values 0 to 28 have their own cases, and every other byte value, including
     * negatives, falls to the default.
     */
    public final byte kind;

    public ModerationMenuLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The arguments must match the casts of the chosen branch: mostly a RowScope or ColumnScope,
     * then a Composer, then an Integer. A wrong type throws ClassCastException, and a null Integer
     * throws NullPointerException on unboxing, before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Node factory used only by the branches that build a layout node by hand, and only while
        // the composer is inserting.
        NodeFactory constructor = LayoutNodes.Constructor;
        // Bare modifier that the sizing and padding chains below start from.
        ModifierCompanion emptyModifier = ModifierCompanion.$$INSTANCE;
        // Shared return value, so every branch returns the same Unit instance.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SuspendFunction suspendFunction = (SuspendFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 (mask 6) hold no state for the first argument yet, the
                // composer is asked about it: 2 is set if the function instance is unchanged, 4 if
                // it changed.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changedInstance(suspendFunction) ? 2 : 4;
                }
                // Worked case starting from flags 16: an unchanged argument gives 18, and 18 &
                // 0x13 is 18, so the second argument is false. A changed argument gives 20, and 20
                // & 0x13 is 16, so it is true and the function runs. The low bit is passed
                // alongside.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Only bits 1 to 3 (mask 0xe), the first argument's change state, go on as the
                    // callee's flags.
                    suspendFunction.invoke(composer, intValue & 0xe);
                } else {
                    // Leaves the content this group emitted before in place instead of drawing it
                    // again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Dereferencing the scope makes a null scope throw NullPointerException. The scope
                // is not otherwise used.
                rowScope.getClass();
                // Mask 0x11 looks only at bit 0 and bit 4. Flags 16 give 16 and a false second
                // argument, while flags 17 or 0 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Only the text is supplied. The style, color and other optional arguments are
                    // left at null or zero.
                    ComposablesKt.BasicText(Strings.get("Повторить"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Смотреть"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Чат"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The icon is emitted before the label, so it comes first among the row's
                    // children.
                    StringUtils.IconRow("external", 12.0F, 0L, null, null, composer, 54, 28);
                    // This call passes 1 as the sixth argument and 196608 and 30 as its final
                    // flags, unlike the plain labels and like kinds 12, 13 and 14.
                    ComposablesKt.BasicText(Strings.get("Поделиться"), null, 0L, null, 0.0F, 1, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                IconCell icon = (IconCell) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    // Same folding of change state as kind 0, but the icon cell is checked with
                    // changed() rather than changedInstance().
                    intValue |= !composer.changed(icon) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The modifier is built inside out: symmetric padding of 0 and Dimens.SPACING
                    // on the bare modifier, then scaleBy 1, then sizeOf Dimens.ICON_SIZE, then the
                    // cell's painter through withWidth.
                    ImageUtils.drawIcon(ChatUtilsKt.withWidth(SizeModifiers.sizeOf(SizeModifiers.scaleBy(ComposeUtils.withPaddingSymmetric(emptyModifier, 0.0F, Dimens.SPACING, 1), 1.0F), Dimens.ICON_SIZE), icon.painter), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    StringUtils.IconRow("sliders", 12.0F, 0L, null, null, composer, 54, 28);
                    // The constant label is passed directly, not through Strings.get, with 6 where
                    // the looked-up labels pass 0. Kinds 7 to 11 do the same.
                    ComposablesKt.BasicText("Режимы", null, 0L, null, 0.0F, 0, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    StringUtils.IconRow("clock", 12.0F, 0L, null, null, composer, 54, 28);
                    ComposablesKt.BasicText("Медленный 30 с", null, 0L, null, 0.0F, 0, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText("Очередь", null, 0L, null, 0.0F, 0, composer, 6, 62);
                    // Both size calls take 17 as their first size. The badge background and 4
                    // units of symmetric padding are then added to form the node's modifier.
                    Modifier sized = SizeModifiers.requiredSize(SizeModifiers.defaultSize(emptyModifier, 17.0F, 0.0F, 2), 17.0F, 0.0F, 2);
                    AssetManager assetManager = AssetHolder.assets;
                    Modifier padded = ComposeUtils.withPaddingSymmetric(ChatUtilsKt.withWidth(sized, Fonts.BADGE_BACKGROUND), 4.0F, 0.0F, 2);
                    // Children of the node are centered by this column measure policy.
                    MeasurePolicy measurePolicy = ImageUtils.columnMeasurePolicy(CacheDefaults2.CENTER, false);
                    // The composition key hash, current recompose scope and materialized modifier
                    // are gathered before startNode, then applied to the node once it is open.
                    int hashCode = Long.hashCode(composer.compositionKey);
                    ComposeState scope = composer.currentRecomposeScope();
                    Modifier materialized = ColorMath.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // Opens a node group that the end(true) call below closes. The two must stay
                    // paired so the composer's groups remain balanced.
                    composer.startNode();
                    // A fresh node is built from the factory only while the composer is inserting
                    // new content. On recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are passed with
                    // their matching NodeSetters entries in this order.
                    as1.I(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
                    as1.I(NodeSetters.SetResolvedCompositionLocals, composer, scope);
                    Integer keyHash = hashCode;
                    as1.I(NodeSetters.SetCompositeKeyHash, composer, keyHash);
                    as1.E(composer);
                    as1.I(NodeSetters.SetModifier, composer, materialized);
                    // queue size badge
                    ComposablesKt.BasicText("5", AppTheme.textStyle(10.5F, 800), Colors.BADGE_TEXT_COLOR, null, 0.0F, 0, composer, 390, 56);
                    // Closes the node opened above, with the badge number as its only child.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText("Бан", null, 0L, null, 0.0F, 0, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Unlike the other icon rows, this one uses size 13, passes AppTheme.highlight
                    // where the others pass 0, and ends with 24 instead of 28.
                    StringUtils.IconRow("warning", 13.0F, AppTheme.highlight, null, null, composer, 54, 24);
                    ComposablesKt.BasicText("Предупредить", null, 0L, null, 0.0F, 0, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText("Забанить на 5 каналах", null, 0L, null, 0.0F, 0, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Looked up through Strings.get and drawn with the same 1, 196608 and 30
                    // arguments as the share label.
                    ComposablesKt.BasicText(Strings.get("Открыть на eblo.id"), null, 0L, null, 0.0F, 1, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Скачать"), null, 0L, null, 0.0F, 1, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same text and arguments as kind 13, so both kinds draw identical output.
                    ComposablesKt.BasicText(Strings.get("Скачать"), null, 0L, null, 0.0F, 1, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The loading text gets 14 units of padding on all sides and
                    // AppTheme.textStyle(13, 400). The 48 and 8 are passed as TextLabel's flags.
                    String text = Strings.get("Загружаем смайлики…");
                    Modifier withPaddingAll = ComposeUtils.withPaddingAll(emptyModifier, 14.0F);
                    AssetManager assetManager = AssetHolder.assets;
                    ComposeHelpers.TextLabel(text, withPaddingAll, AppTheme.textStyle(13.0F, 400), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Kinds 16, 20 and 26 differ only in indicator size: 8, 10 and 20.
                    CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.sizeOf(emptyModifier, 8.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Другой смайлик"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // withPaddingEdgesAligned with 14 and 4. Kind 19 is the same apart from 10 in
                    // place of 4 and its caption.
                    Modifier withPaddingEdgesAligned = ComposeUtils.withPaddingEdgesAligned(ModifierCompanion.$$INSTANCE, 14.0F, 4.0F, 0.0F, 0.0F, 12);
                    MeasurePolicy columnMeasurePolicy = ImageUtils.columnMeasurePolicy(CacheDefaults2.CENTER_HORIZONTALLY, false);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    ComposeState currentRecomposeScope = composer.currentRecomposeScope();
                    Modifier materialized = ColorMath.materialize(composer, withPaddingEdgesAligned);
                    ComposeUiNode.Companion.getClass();
                    // Same start, create-or-reuse and setter sequence as kind 8, closed by
                    // end(true) after the caption.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    as1.I(NodeSetters.SetMeasurePolicy, composer, columnMeasurePolicy);
                    as1.I(NodeSetters.SetResolvedCompositionLocals, composer, currentRecomposeScope);
                    Integer keyHash = hashCode;
                    as1.I(NodeSetters.SetCompositeKeyHash, composer, keyHash);
                    as1.E(composer);
                    as1.I(NodeSetters.SetModifier, composer, materialized);
                    // The uppercase caption is the node's single child.
                    ComposablesKt.UppercaseLabel("BetterTTV", composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Larger second padding value (10 instead of 4) than kind 18.
                    Modifier withPaddingEdgesAligned = ComposeUtils.withPaddingEdgesAligned(ModifierCompanion.$$INSTANCE, 14.0F, 10.0F, 0.0F, 0.0F, 12);
                    MeasurePolicy columnMeasurePolicy = ImageUtils.columnMeasurePolicy(CacheDefaults2.CENTER_HORIZONTALLY, false);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    ComposeState currentRecomposeScope = composer.currentRecomposeScope();
                    Modifier materialized = ColorMath.materialize(composer, withPaddingEdgesAligned);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    as1.I(NodeSetters.SetMeasurePolicy, composer, columnMeasurePolicy);
                    as1.I(NodeSetters.SetResolvedCompositionLocals, composer, currentRecomposeScope);
                    Integer keyHash = hashCode;
                    as1.I(NodeSetters.SetCompositeKeyHash, composer, keyHash);
                    as1.E(composer);
                    as1.I(NodeSetters.SetModifier, composer, materialized);
                    ComposablesKt.UppercaseLabel("FrankerFaceZ", composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.sizeOf(emptyModifier, 10.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String text = Strings.get("Использовать");
                    AssetManager assetManager = AssetHolder.assets;
                    // Styled with AppTheme.textStyle(15.5, 700), so 60 is passed as the final flag
                    // rather than the 62 used when no style is given.
                    ComposablesKt.BasicText(text, AppTheme.textStyle(15.5F, 700), 0L, null, 0.0F, 0, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Повторить"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Проверить ещё раз"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The notice gets padding 12 through withPaddingEdgesAligned with mask
                    // argument 13, and 6 as its flags.
                    ChannelFollowKt.ShieldNotice(ComposeUtils.withPaddingEdgesAligned(ModifierCompanion.$$INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Войти"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    CommonUtilsKt.LoadingIndicator(composer, SizeModifiers.sizeOf(emptyModifier, 20.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Stream listScope = (Stream) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                listScope.getClass();
                if ((intValue & 6) == 0) {
                    // Bit 3 (value 8) picks the check: changed() when the bit is clear,
                    // changedInstance() when it is set. Either way 2 (unchanged) or 4 (changed) is
                    // folded in, as in kind 0.
                    intValue |= ((intValue & 8) == 0 ? !composer.changed(listScope) : !composer.changedInstance(listScope)) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Java precedence reads this as 8 | (intValue & 0xe). For flags 20 the callee
                    // receives 8 | 4 = 12.
                    ChannelFollowKt.ChannelItemRow(listScope, null, composer, 8 | intValue & 0xe, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Column 340 units wide with horizontally centered children, holding only the
                    // update banner.
                    Modifier widthOf = SizeModifiers.widthOf(emptyModifier, 340.0F);
                    MeasurePolicy columnMeasurePolicy = ImageUtils.columnMeasurePolicy(CacheDefaults2.CENTER_HORIZONTALLY, false);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    ComposeState currentRecomposeScope = composer.currentRecomposeScope();
                    Modifier materialized = ColorMath.materialize(composer, widthOf);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    as1.I(NodeSetters.SetMeasurePolicy, composer, columnMeasurePolicy);
                    as1.I(NodeSetters.SetResolvedCompositionLocals, composer, currentRecomposeScope);
                    Integer keyHash = hashCode;
                    as1.I(NodeSetters.SetCompositeKeyHash, composer, keyHash);
                    as1.E(composer);
                    as1.I(NodeSetters.SetModifier, composer, materialized);
                    // Banner drawn with a null first argument and flags 0 and 1.
                    CommonUtilsKt.UpdateAvailableBanner(null, composer, 0, 1);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached by any kind not listed above, so bytes 29 to 127 and all negative values
                // draw this confirm label.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposablesKt.BasicText(Strings.get("Подтвердить"), null, 0L, null, 0.0F, 0, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
