// Stand-in for the Compose foundation's PaddingKt and BorderKt under their obfuscated name (the
// compiled code joined them): padding and border modifiers; also the runtime's one-value
// CompositionLocalProvider (c); a tappable box (l); and a text-input dialog (h).
package unnamed;

public final class jp {
    private jp() {
    }

    /** CompositionLocalProvider(binding, content) with one binding. */
    public static void c(LocalBinding binding, xb1 content, tc1 composer, int changed) {
        MediaModule.provideLocals(new LocalBinding[] {binding}, content, composer, changed);
    }

    /** padding(all). */
    public static UiModifier b0(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier c0(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    /** padding(horizontal, vertical)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier d0(Modifier modifier, float horizontal, float vertical, int mask) {
        return c0(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier e0(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** padding(start, top, end, bottom)$default: a bit of mask set leaves that side at zero. */
    public static UiModifier f0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return e0(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** border(width, color) in the rectangle shape. */
    public static UiModifier E(Modifier modifier, float width, long color) {
        return modifier.then(new BorderElement(width, color, Shapes.RECTANGLE));
    }

    /**
     * A box whose content a tap (onClick) or a long press (onLongClick) acts on. The stand-in's
     * pointer has no long press, so only the tap reaches it.
     */
    public static void l(hb1 onClick, hb1 onLongClick, hm2 modifier, ta0 content, tc1 composer, int changed) {
        Layouts.start(composer, Clickables.clickable((Modifier) modifier, true, null, null, onClick, 0), Boxes.measurePolicy(Alignments.TOP_START, false));
        content.d(BoxScopeImpl.INSTANCE, composer, 0);
        Layouts.end(composer);
    }

    /**
     * A dialog asking for one line of text: title, the field bound to input (placeholder shown while
     * it is empty) and a row with one tappable label per DialogButton. message (bit 2 of defaults)
     * is an optional line under the title. The stand-in opens no window, so nothing outside it is
     * tapped and onDismiss is only kept for the window a renderer would open.
     */
    public static void h(String title, String message, tq2 input, String placeholder, java.util.List buttons, hb1 onDismiss,
            tc1 composer, int changed, int defaults) {
        composer.e0(-1458370212);
        Layouts.start(composer, Layouts.padding(ModifierCompanion.INSTANCE, 16.0F), ColumnMeasurePolicy.DEFAULT);
        Widgets.text(title, AppTheme.textStyle(16.0F, 700), AppTheme.titleColor, null, 0.0F, 1, composer, 0, 56);
        if ((defaults & 2) == 0 && message != null) {
            Widgets.text(message, AppTheme.textStyle(14.0F, 400), AppTheme.subtitleColor, null, 0.0F, 0, composer, 0, 56);
        }
        String value = (String) input.getValue();
        if (value.isEmpty()) {
            Widgets.text(placeholder, AppTheme.textStyle(14.0F, 400), AppTheme.hintColor, null, 0.0F, 1, composer, 0, 56);
        }
        kotlin.jvm.functions.Function1 onValueChange = text -> {
            input.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        n92.g(value, onValueChange, ModifierCompanion.INSTANCE, false, AppTheme.textStyle(14.0F, 400), null, null, true, 1, 1,
                null, null, null, null, composer, 0, 0, 0);
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        for (Object item : buttons) {
            DialogButton button = (DialogButton) item;
            UiModifier tappable = Layouts.padding(Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, button.onClick, 0), 10.0F);
            Widgets.text(button.text, AppTheme.textStyle(14.0F, 700), AppTheme.titleColor, tappable, 0.0F, 1, composer, 0, 48);
        }
        Layouts.end(composer);
        Layouts.end(composer);
        composer.r(false);
    }

    /** A shared-ban notice's line: who was banned, by whom and why. */
    public static void b(MassBanInfo info, tc1 composer, int changed) {
        String text = info.login + " \u2190 " + info.target + (info.reason == null || info.reason.isEmpty() ? "" : ": " + info.reason);
        ComposablesKt.BasicText(text, AppTheme.textStyle(13.0F, 400), AppTheme.contentColor, null, 0.0F, 0,
                (ComposeContext) composer, 0, 24);
    }
}
