// Stand-in for the Compose toolkit members that the compiled code reaches through the obfuscated
// class mh (it joined several of the toolkit's files): materialize, Arrangement, Color and
// pointerInput; and, under the same name, the mute settings' example line, input and switch row.
package unnamed;

public final class mh {
    /** Arrangement.Start. */
    public static final EdgeArrangement d = EdgeArrangement.START;
    /** Arrangement.Top. */
    public static final EdgeArrangement f = EdgeArrangement.TOP;

    private mh() {
    }

    /** Modifier.pointerInput(Unit, handler): a handler that is never restarted. */
    public static UiModifier N(Modifier modifier, Object handler) {
        return Pointer.input(modifier, kotlin.Unit.INSTANCE, handler);
    }

    /** Composer.materialize(modifier): composed elements replaced by the chains they make. */
    public static UiModifier k0(tc1 composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** Arrangement.spacedBy(space). */
    public static lf z0(float space) {
        return new lf(space, true, null);
    }

    /** Color(argb as an Int). */
    public static long i(int argb) {
        return Colors.fromArgb(argb);
    }

    /** Color(0xAARRGGBB). */
    public static long j(long argb) {
        return Colors.fromArgb(argb);
    }

    /** Paint(): a new paint. */
    public static m9 w() {
        return ColorMath.newPaint();
    }

    /**
     * animateContentSize(): a renderer animates the size of the section as it changes; the stand-in
     * draws nothing, so the section takes its new size at once and the chain stays as it is.
     */
    public static UiModifier D0(Modifier modifier) {
        return modifier.then(ModifierCompanion.INSTANCE);
    }

    /**
     * The mute settings' example line: a sample chat line to drag; a finished drag runs onSwiped.
     * The stand-in has no drag, so a tap on the line stands for it.
     */
    public static void t(hm2 modifier, hb1 onSwiped, tc1 composer, int changed) {
        composer.e0(-1570512307);
        UiModifier line = Layouts.padding(Clickables.clickable((Modifier) modifier, true, null, null, onSwiped, 0), 10.0F);
        Layouts.start(composer, line, RowMeasurePolicy.DEFAULT);
        Widgets.text(LocalizedFormat.localize("\u041f\u0440\u0438\u043c\u0435\u0440 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f \u0432 \u0447\u0430\u0442\u0435"),
                AppTheme.textStyle(14.0F, 400), AppTheme.titleColor, null, 0.0F, 1, composer, 0, 56);
        Layouts.end(composer);
        composer.r(false);
    }

    /**
     * A short one-line input: the placeholder shows while it is empty, the keyboard's done key runs
     * onDone. numeric asks for the number keyboard.
     */
    public static void m(String value, jb1 onValueChange, String placeholder, hm2 modifier, d81 focus, boolean singleLine,
            boolean numeric, hb1 onDone, tc1 composer, int changed, int defaults) {
        composer.e0(-1570512308);
        Layouts.start(composer, Widgets.surface((Modifier) modifier, Tone.field, 0.0F, 10), RowMeasurePolicy.DEFAULT);
        if (value.isEmpty()) {
            Widgets.text(placeholder, AppTheme.textStyle(14.0F, 400), AppTheme.hintColor, null, 0.0F, 1, composer, 0, 56);
        }
        jb1 done = scope -> onDone.a();
        n92.g(value, onValueChange, ModifierCompanion.INSTANCE, false, AppTheme.textStyle(14.0F, 400), new xv1(0, numeric ? 7 : 0, 0),
                new rv1(done, null, null, 62), singleLine, 1, 1, null, null, null, null, composer, 0, 0, 0);
        Layouts.end(composer);
        composer.r(false);
    }

    /** A settings switch row (UiKit.settingSwitch): the title over its hint; a tap hands the opposite value to onToggle. */
    public static void C(int changed, jb1 onToggle, tc1 composer, String title, String hint, boolean checked) {
        UiKit.settingSwitch(changed, onToggle::b, (Composer) composer, title, hint, checked);
    }

    /** Modifier.drawBehind(onDraw). */
    public static UiModifier m0(Modifier modifier, jb1 onDraw) {
        return Decorations.drawBehind(modifier, onDraw instanceof Callback ? (Callback) onDraw : onDraw::b);
    }

    /** Spacer(Modifier.fillMaxSize()): content that fills its box, so a box drawing behind it has the full size. */
    public static void u(int changed, tc1 composer) {
        SpacerKt.Spacer(composer, SizeModifiers.fillMaxSize);
    }

    /**
     * Arrangement.Center's placement: the sizes laid end to end, the run centred in totalSize;
     * reverseInput places them from the last.
     */
    public static void r0(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reverseInput ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    /** awaitAllPointersUp(pass) with the caller's continuation: Unit once no pointer is down. */
    public static Object K(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope,
            androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
        return PointerGestures.awaitAllUp(scope, pass, continuation);
    }

    /** C under the name the chat settings call it by. */
    public static void switchRow(int changed, jb1 onToggle, tc1 composer, String title, String hint, boolean checked) {
        C(changed, onToggle, composer, title, hint, checked);
    }

    /** A settings switch bound to a stored setting: checked as the setting is; a tap runs onToggle. */
    public static void preferenceSwitch(String title, String hint, String key, hb1 onToggle, tc1 composer, int changed, int defaults) {
        UiKit.settingSwitch(changed, value -> onToggle.invoke(), (Composer) composer, title, hint, SettingsStore.getBoolean(key));
    }

    /** A small icon button (a step of a stepper): its icon, dimmed and inert while not enabled. */
    public static void iconStepButton(String icon, boolean enabled, hb1 onClick, tc1 composer, int changed) {
        composer.e0(-1118205961);
        Modifier button = Clickables.clickable(jp.b0(ModifierCompanion.INSTANCE, 6.0f), enabled, icon, null, onClick, 0);
        if (!enabled) {
            button = Effects.alpha(button, 0.4f);
        }
        StringUtils.IconRow(icon, 16.0f, AppTheme.titleColor, (hm2) button, icon, composer, 0, 0);
        composer.r(false);
    }
}
