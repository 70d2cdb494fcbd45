package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ToggleButton's body, composed inside its content colour and text style: a row filled in its colour
 * role's stepped outline that runs onClick when tapped, holding the button's content. A compact
 * button has less padding; fillWidth stretches it over its parent's width; size, when given, is its
 * height in dp. While pressed it is drawn a little faded.
 */
public final class ToggleButtonContent implements Function2 {
    public final boolean fillWidth;
    public final UiModifier modifier;
    public final Dimension size;
    public final boolean compact;
    public final ColorRole role;
    public final ClickInteractions interactions;
    public final Action onClick;
    public final ComposableFunction3 content;
    public final MutableValue pressed;

    public ToggleButtonContent(boolean fillWidth, UiModifier modifier, Dimension size, boolean compact, ColorRole role,
            ClickInteractions interactions, Action onClick, ComposableFunction3 content, MutableValue pressed) {
        this.fillWidth = fillWidth;
        this.modifier = modifier;
        this.size = size;
        this.compact = compact;
        this.role = role;
        this.interactions = interactions;
        this.onClick = onClick;
        this.content = content;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier chain = fillWidth ? Sizing.fillWidth(modifier, 1f) : modifier;
        if (size != null) {
            chain = iy3.e(chain, size.value);
        }
        // Bits 2 and 4 take the default step size (2 dp) and one step; the border stays on.
        chain = ComposablesKt.withBorder$default(chain, role, 0f, 6);
        chain = Effects.alpha(chain, Boolean.TRUE.equals(pressed.getValue()) ? 0.8f : 1f);
        chain = Clickables.clickable(chain, interactions, null, onClick, 0);
        chain = compact ? Spacing.paddingSymmetric(chain, 10f, 6f) : Spacing.paddingSymmetric(chain, 16f, 11f);
        Layouts.start(composer, chain, new RowMeasurePolicy(EdgeArrangement.START, VerticalBias.CENTER));
        content.invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        Layouts.end(composer);
        return Unit.INSTANCE;
    }
}
