/*
 * Implements three composable bodies behind one three-argument function, and classId picks which
 * one runs. Branch 0 returns a modifier carrying a remembered key-input callback. Branch 1 emits
 * an attachment sheet: a header row followed by gallery, file and optional camera option rows. Any
 * other classId builds a modifier through FlowUtils.createFlow from a ClampedFloat. target is cast
 * to a different type in each branch, so classId and target must be paired correctly at
 * construction. repeatable plays a part in every branch, and each branch caches its objects in the
 * composer's remembered-value slots.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;

public final class ComposableBlock implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls into
     * the default branch.
     */
    public final byte classId;
    /**
     * Cast per branch: ContentLambda2 for 0, Callback for 1, ClampedFloat otherwise. A mismatched
     * classId and target fails with ClassCastException inside invoke.
     */
    public final Object target;
    public final boolean repeatable;

    public ComposableBlock(byte b, Object obj, boolean z) {
        this.classId = b;
        this.target = obj;
        this.repeatable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        // The composer returns this sentinel when a slot holds nothing yet. Each remember step
        // below rebuilds its value when one of its keys changed or when the slot still holds this
        // sentinel.
        EmptyMarker apiProvider = ComposerSentinels.EMPTY;
        boolean z = this.repeatable;
        Object obj4 = this.target;
        switch (b) {
            case 0: {
                ContentLambda2 contentLambda2 = (ContentLambda2) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // This replace group must be closed by end(false) before returning, so slot reads
                // stay aligned across recompositions.
                composer.startReplaceGroup(-196777734);
                long j = ((ColorValue) composer.consume(ColorLocals.CONTENT_COLOR)).value;
                // The keys are combined with | rather than || so every changed call runs and
                // records its key. A new content color, lambda or repeatable value rebuilds the
                // ContentCallback.
                boolean changed = composer.changedLong(j) | composer.changed(contentLambda2) | composer.changedBoolean(z);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == apiProvider) {
                    rememberedValue = new ContentCallback(j, contentLambda2, z);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier modifierWithKeyInput = ChatComposeUtilsKt.modifierWithKeyInput(modifier, (Callback) rememberedValue);
                composer.end(false);
                return modifierWithKeyInput;
            }
            case 1: {
                ColumnScope scopeHolder = (ColumnScope) obj;
                Callback callback = (Callback) obj4;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scopeHolder.getClass();
                // shouldExecute receives bit 0 of the flags and whether the masked bits differ
                // from 16. When it refuses, skipToGroupEnd keeps the previous output for the whole
                // sheet.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The dismiss lambda read from this composition local is wired to the close
                    // button and handed to every AttachAction below.
                    ContentLambda2 contentLambda2 = (ContentLambda2) composer.consume(SheetHelper.animateShow);
                    ModifierCompanion root = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = ComposeUtils.paddingEach(ComposeUtils.paddingSymmetric(Sizes.fillMaxWidth(root, 1.0f), 16.0f, 0.0f, 2), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(EdgeArrangement.TOP, Alignments.START, composer, 0);
                    int i = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ColorMath.materialize(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every node emitted here follows the same sequence. It captures the compound
                    // hash, the locals and the materialized modifier, then starts a reusable node.
                    // It creates the node while inserting and reuses the existing one otherwise,
                    // then sets the policy, locals, hash and modifier. The three nodes nest as
                    // column, header row, close box.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                    Updater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.LOCALS;
                    Updater.set(setLocals, composer, locals);
                    Integer hash = i;
                    NodeSetter setHash = NodeSetters.COMPOUND_HASH;
                    Updater.set(setHash, composer, hash);
                    Updater.commitNode(composer);
                    NodeSetter setModifier = NodeSetters.MODIFIER;
                    Updater.set(setModifier, composer, materialized);
                    Modifier rowModifier = ComposeUtils.paddingEach(Sizes.fillMaxWidth(root, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7);
                    VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
                    // The header row spaces its children 10 apart and centers them vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0f, true, new SpacingAlignment((byte) 5)), centerVertical, composer, 54);
                    int i2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals2 = composer.currentLocals();
                    Modifier materialized2 = ColorMath.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, locals2);
                    MathUtils.setKeyHash(i2, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized2);
                    // Header content: a 26-size icon, then the title with weight 1 so it takes the
                    // remaining width, then the close box.
                    ls1.h("asset://Platforms/pf_eblo.png", Sizes.size(root, 26.0f), composer, 54);
                    String title = Strings.localize("Загрузить на eblo.id");
                    AssetManager assets = AssetHolder.assets;
                    AppTextKt.AppText(title, Theme.textStyle(17.0f, 700), Theme.textColor, new WeightModifier(1.0f, true), 0.0f, 0, composer, 0, 48);
                    // The close box is a clickable 34 by 34 square that invokes the same dismiss
                    // lambda.
                    Modifier closeModifier = Clickables.clickable(Sizes.size(root, 34.0f), false, null, null, contentLambda2, 15);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                    int i3 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals3 = composer.currentLocals();
                    Modifier materialized3 = ColorMath.materialize(composer, closeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, locals3);
                    MathUtils.setKeyHash(i3, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized3);
                    StringUtils.IconRow("close", 14.0f, Theme.iconColor, null, null, composer, 54, 24);
                    // The first end closes the close box and the second closes the header row. The
                    // column stays open for the option rows and is closed by the final end(true).
                    composer.end(true);
                    composer.end(true);
                    String galleryLabel = Strings.localize("Фото или видео из галереи");
                    // Each option row remembers its own AttachAction, keyed on the dismiss lambda
                    // and the callback. The byte 0, 1 or 2 distinguishes the gallery, file and
                    // camera actions.
                    boolean g = composer.changed(contentLambda2) | composer.changed(callback);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (g || rememberedValue2 == apiProvider) {
                        rememberedValue2 = new AttachAction(contentLambda2, callback, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ApiFactory.optionRow("image", galleryLabel, false, (ContentLambda2) rememberedValue2, composer, 390);
                    String fileLabel = Strings.localize("Файл");
                    // The file row receives the inverse of repeatable, while the camera row always
                    // receives true.
                    boolean notRepeatable = !z;
                    boolean g2 = composer.changed(contentLambda2) | composer.changed(callback);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (g2 || rememberedValue3 == apiProvider) {
                        rememberedValue3 = new AttachAction(contentLambda2, callback, (byte) 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ApiFactory.optionRow("file", fileLabel, notRepeatable, (ContentLambda2) rememberedValue3, composer, 6);
                    // Both branches open a replace group with a distinct key, so toggling
                    // repeatable swaps the group rather than misreading slots. The end(false)
                    // after the if closes whichever group was opened.
                    if (z) {
                        composer.startReplaceGroup(2117998577);
                        String cameraLabel = Strings.localize("Снять фото или видео");
                        boolean g3 = composer.changed(contentLambda2) | composer.changed(callback);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (g3 || rememberedValue4 == apiProvider) {
                            rememberedValue4 = new AttachAction(contentLambda2, callback, (byte) 2);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        ApiFactory.optionRow("camera", cameraLabel, true, (ContentLambda2) rememberedValue4, composer, 390);
                    } else {
                        composer.startReplaceGroup(1233527173);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ClampedFloat clampedFloat = (ClampedFloat) obj4;
                MutableState mutableState = clampedFloat.orientation;
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer2.startReplaceGroup(-2137546592);
                // z2 is false only for a horizontal axis under right-to-left layout. For example,
                // Horizontal with Rtl gives false, while Vertical gives true in either direction.
                boolean rtl = composer2.consume(CompositionLocalsKt.LocalLayoutDirection) == LayoutDirection.Rtl;
                boolean z2 = ((Axis) mutableState.getValue()) == Axis.Vertical || !rtl;
                boolean g4 = composer2.changed(clampedFloat);
                Object rememberedValue5 = composer2.rememberedValue();
                if (g4 || rememberedValue5 == apiProvider) {
                    rememberedValue5 = new StateLambda(clampedFloat, (byte) 19);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Lazy derived = Lazies.rememberState(rememberedValue5, composer2);
                // This value is remembered with no keys, so the task is built once for the slot
                // and kept even if clampedFloat changes. It wraps the remembered derived state.
                Object rememberedValue6 = composer2.rememberedValue();
                if (rememberedValue6 == apiProvider) {
                    rememberedValue6 = new DefaultConditionalTask(new DerivedLambda(derived, (byte) 6));
                    composer2.updateRememberedValue(rememberedValue6);
                }
                ConditionalTask conditionalTask = (ConditionalTask) rememberedValue6;
                // ScrollTarget is rebuilt whenever the task or clampedFloat changes.
                boolean g5 = composer2.changed(conditionalTask) | composer2.changed(clampedFloat);
                Object rememberedValue7 = composer2.rememberedValue();
                if (g5 || rememberedValue7 == apiProvider) {
                    rememberedValue7 = new ScrollTarget(conditionalTask, clampedFloat);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                // The third argument is true only when repeatable is set and the offset value is
                // non-zero. The axis is read fresh from the mutable state on each call.
                Modifier createFlow = FlowUtils.createFlow((ScrollTarget) rememberedValue7, (Axis) mutableState.getValue(), (!z || clampedFloat.offset.value() == 0.0f) ? false : true, z2);
                composer2.end(false);
                return createFlow;
            }
        }
    }
}
