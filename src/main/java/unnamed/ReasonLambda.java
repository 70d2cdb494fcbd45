/*
 * A two-argument callback whose variant picks one of three jobs. Variant 0 draws a swiped chat row
 * into a bitmap and stores it, with the row's window position, in the shared state. Variant 1 and
 * any other variant are composable bodies that lay out a column showing the reason text held in
 * that state, followed by a chevron icon. Variant 1 prints a lower-case reason after a plain
 * label; the others build a styled upper-case label and value. The same Lazy receives a
 * MessageSnapshot in variant 0 but must hold a String for the others. Each path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Locale;

public final class ReasonLambda implements TwoArgFunction {
    public final byte variant;
    public final Lazy state;

    public ReasonLambda(Lazy state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Lazy lazy = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ChatMessage message = (ChatMessage) obj;
                View view = (SwipeMessageView) obj2;
                // Width and height are clamped to at least 1 because createBitmap rejects zero
                // sizes, so a row not yet laid out still gives a 1x1 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                int[] location = new int[2];
                // Position relative to the window, e.g. location {0, 240} for a row at the left
                // edge 240 pixels down.
                view.getLocationInWindow(location);
                lazy.setValue(new MessageSnapshot(message, bitmap, location[0], location[1]));
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The composer uses bit 0 of changed and whether bits 0 and 1 differ from 2 to
                // decide between running the body and skipping the group; e.g. changed = 2 passes
                // 0 and false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasurePolicy column = ColumnPolicies.of(new SpacedAligned(4.0f, true, new Log2((byte) 5)), Align.columnStart, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ComposeState state = composer.getState();
                    Modifier modifier = ComposedModifierKt.materialize(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    // The steps follow the node protocol. Start the node, then create it when
                    // inserting or reuse the existing one. Set the measure policy, locals and key
                    // hash, commit, then apply the modifier and emit children. The children land
                    // inside this column only because they come before endNode.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, column);
                    Updater.set(NodeSetters.setLocalMap, composer, state);
                    Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(compositeKeyHash));
                    Updater.commitNode(composer);
                    Updater.set(NodeSetters.setModifier, composer, modifier);
                    // An empty reason shows the localized placeholder; otherwise it is lower-cased
                    // with Locale.ROOT, so the result does not depend on the device locale.
                    String reason = Strings.localize("причина: ").concat(((String) lazy.getValue()).length() == 0 ? Strings.localize("без причины") : ((String) lazy.getValue()).toLowerCase(Locale.ROOT));
                    AssetManager assets = AssetHolder.assets;
                    ComposablesKt.BasicText(reason, Theme.textStyle(14.0f, 400), Theme.textColor, null, 0.0f, 0, composer, 0, 56);
                    StringUtils.IconRow("chevronDown", 9.0f, Theme.mutedColor, null, null, composer, 54, 24);
                    composer.endNode(true);
                } else {
                    // Nothing to run, so the group's earlier output is kept as is.
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ColumnMeasurePolicy column2 = ColumnPolicies.of(new SpacedAligned(4.0f, true, new Log2((byte) 5)), Align.columnStart, composer2, 54);
                    int compositeKeyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    ComposeState state2 = composer2.getState();
                    Modifier modifier2 = ComposedModifierKt.materialize(composer2, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer2, column2);
                    Updater.set(NodeSetters.setLocalMap, composer2, state2);
                    Updater.set(NodeSetters.setKeyHash, composer2, Integer.valueOf(compositeKeyHash2));
                    Updater.commitNode(composer2);
                    Updater.set(NodeSetters.setModifier, composer2, modifier2);
                    AnnotatedBuilder annotatedStringBuilder = new AnnotatedBuilder();
                    AssetManager assets2 = AssetHolder.assets;
                    TextStyle labelStyle = Theme.textStyle(10.5f, 600);
                    long iconColor = Theme.mutedColor;
                    int labelStyleIndex = annotatedStringBuilder.pushStyle(TextStyle.withColor(labelStyle, iconColor, 65534));
                    // Popping in finally keeps the style stack balanced even if append throws, so
                    // the value's style is pushed onto the base again.
                    try {
                        annotatedStringBuilder.append(Strings.localize("ПРИЧИНА: "));
                    } finally {
                        annotatedStringBuilder.pop(labelStyleIndex);
                    }
                    int valueStyleIndex = annotatedStringBuilder.pushStyle(TextStyle.withColor(Theme.textStyle(10.5f, 700), Theme.accentColor, 65534));
                    try {
                        // Upper-cased with Locale.ROOT; unlike variant 1, an empty reason shows
                        // nothing after the label.
                        String upperCase = ((String) lazy.getValue()).toUpperCase(Locale.ROOT);
                        annotatedStringBuilder.append(upperCase);
                    } finally {
                        annotatedStringBuilder.pop(valueStyleIndex);
                    }
                    ComposablesKt.SubtitleText(annotatedStringBuilder.toAnnotatedString(), TextAppearance.copy(Theme.textStyle(10.5f, 400), 0L, 0L, JsonUtils.pack(1.3f, 4294967296L), null, null, 0, 0L, 16777087), 0L, null, 0.6f, composer2, 24576);
                    StringUtils.IconRow("chevronDown", 9.0f, iconColor, null, null, composer2, 54, 24);
                    composer2.endNode(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
        }
    }

    /** invoke under the name the feed's row events call it by. */
    public final Object handle(Object first, Object second) {
        return invoke(first, second);
    }
}
