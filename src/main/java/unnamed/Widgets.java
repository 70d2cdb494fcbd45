package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's basic widgets: styled text, filled buttons, filled surfaces and section labels. Calls
 * come in the compiled $default form: a set bit of defaults puts that parameter's default in place.
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * Text in a style and colour: ComposablesKt.BasicText, the app's text. letterSpacing is in sp (0
     * keeps the style's); maxLines 0 means no limit. A null style, modifier or line count takes its
     * default (14 sp regular, none, no limit) as its defaults bit would.
     */
    public static void text(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            tc1 composer, int changed, int defaults) {
        if (style == null) {
            defaults |= 2;
        }
        if (modifier == null) {
            defaults |= 8;
        }
        if (maxLines <= 0) {
            defaults |= 32;
        }
        ComposablesKt.BasicText(text, (TextAppearance) style, color, (UiModifier) modifier, letterSpacing, maxLines,
                (ComposeContext) composer, changed, defaults);
    }

    /** text under the name some screens give it. */
    public static void label(String text, ra4 style, long color, Modifier modifier, float letterSpacing, int maxLines,
            UiComposer composer, int changed, int defaults) {
        text(text, style, color, modifier, letterSpacing, maxLines, composer, changed, defaults);
    }

    /** A section's small caption above its content. */
    public static void label(String text, UiComposer composer, int changed) {
        text(text, Theme.textStyle(12.5f, 600), Theme.TEXT_SECONDARY, null, 0f, 0, composer, 0, 56);
    }

    /**
     * A filled, rounded button that runs onClick when pressed and enabled; content is its label, a
     * row-scoped composable block. fillWidth stretches it over its parent's width; height is in dp.
     */
    public static void button(Function0 onClick, Modifier modifier, Tone tone, boolean enabled, boolean fillWidth,
            Dimension height, Object content, tc1 composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        if ((defaults & 4) != 0 || tone == null) {
            tone = Tone.field;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        if ((defaults & 16) != 0) {
            fillWidth = false;
        }
        if ((defaults & 32) != 0 || height == null) {
            height = new Dimension(44f);
        }
        composer.e0(-1412893107);
        Modifier chain = fillWidth ? Sizing.fillWidth(modifier, 1f) : modifier;
        chain = iy3.e(chain, height.value).then(new BackgroundElement(tone.background, Shapes.rounded(12f), 1f));
        chain = Clickables.clickable(chain, enabled, null, null, onClick, 0);
        chain = Spacing.paddingSymmetric(chain, 16f, 11f);
        Layouts.start(composer, chain, new RowMeasurePolicy(EdgeArrangement.START, VerticalBias.CENTER));
        ((Function3) content).invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        Layouts.end(composer);
        composer.r(false);
    }

    /** The modifier filled with tone in a shape rounded by radius dp, outlined when borderWidth > 0. */
    public static UiModifier surface(Modifier modifier, Tone tone, float borderWidth, int radius) {
        CornerShape shape = Shapes.rounded(radius);
        Modifier chain = modifier;
        if (borderWidth > 0f) {
            chain = chain.then(new BorderElement(borderWidth, Theme.LINE, shape));
        }
        return chain.then(new BackgroundElement(tone.background, shape, 1f));
    }

    /** surface under the name some screens give it. */
    public static UiModifier background(Modifier modifier, Tone tone, float borderWidth, int radius) {
        return surface(modifier, tone, borderWidth, radius);
    }

    /**
     * Annotated text (its spans kept) in a style, tinted by color when one is given (0 keeps the
     * style's). A null modifier or maxLines 0 takes the default (none, no limit).
     */
    public static void styledText(StyledText text, ra4 style, long color, Modifier modifier, int maxLines,
            UiComposer composer, int changed, int defaults) {
        if (color != 0L) {
            style = TextAppearance.copy(style, color, 0L, 0L, null, null, 0, 0L, 0xFFFFFE);
        }
        if (modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        TextComposables.annotatedText(text, modifier, style, 1, true, maxLines <= 0 ? Integer.MAX_VALUE : maxLines, 1, null,
                null, composer, changed, 0);
    }

    /** A sheet's or section's title: 16 sp bold primary text. */
    public static void sectionTitle(String text, UiComposer composer, int changed) {
        text(text, Theme.textStyle(16f, 700), Theme.TEXT_PRIMARY, null, 0f, 0, composer, 0, 56);
    }

    /** The red live badge ("ЭФИР"), ComposablesKt's. */
    public static void liveIndicator(int changed, UiComposer composer) {
        ComposablesKt.ErrorPlaceholder(changed, composer);
    }

    /** The small round live dot before a viewer count. */
    public static void dot(int changed, UiComposer composer) {
        BoxLayouts.emptyBox(ModifierCompanion.INSTANCE.then(new SizeElement(6f, 6f, 6f, 6f, true))
                .then(new BackgroundElement(AppTheme.liveColor, Shapes.CIRCLE, 1f)), composer, 0);
    }

    /** The modifier clipped to a shape rounded by radius dp. */
    public static UiModifier clip(Modifier modifier, float radius) {
        return modifier.then(new GraphicsLayerElement(Shapes.rounded(radius), true));
    }
}
