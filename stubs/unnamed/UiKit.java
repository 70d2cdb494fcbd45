// Stand-in for Compose and Kotlin runtime helpers under a readable renamed holder: the composition's
// coroutine scope, DisposableEffect, listOf, the content-data-type semantics key, and the settings
// sheets' switch row (title, hint, switch; the row takes the click), a settings row's surface, onGloballyPositioned,
// and the names the account section calls its pieces by (the program's AccountPane and CrashReportSection).
package unnamed;

import androidx.compose.runtime.EffectsKt;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class UiKit {
    /** SemanticsProperties.ContentDataType. */
    public static final PropKey CONTENT_DATA_TYPE = new PropKey("ContentDataType");

    /** Arrangement.Top: children packed at the top of a column. */
    public static final EdgeArrangement columnTop = EdgeArrangement.TOP;
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement rowStart = EdgeArrangement.START;

    private UiKit() {
    }

    /** materializeModifier: the modifier with its composed parts made for this composer. */
    public static UiModifier composedModifier(UiComposer composer, Modifier modifier) {
        return Ui.materialize(composer, modifier);
    }

    /** createCompositionCoroutineScope: a scope on the composition's apply context. */
    public static TaskScope createScope(UiComposer composer) {
        return new CompositionTaskScope(((Composer) composer).real.getApplyCoroutineContext());
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** DisposableEffect(key1, key2, effect): effect runs on entering and again when a key changes. */
    public static void attach(Object key1, Object key2, Action1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, ((Composer) composer).real, 0);
    }

    /**
     * A switch row of the settings sheets: the title over its hint, and a switch showing checked;
     * a tap on the row hands the opposite value to onToggle.
     */
    public static void settingSwitch(int changed, Callback onToggle, Composer composer, String title, String hint,
            boolean checked) {
        composer.e0(-1219354302);
        UiModifier row = Clickables.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), true, null,
                null, () -> onToggle.invoke(Boolean.valueOf(!checked)), 0);
        Layouts.start(composer, row, RowMeasurePolicy.DEFAULT);
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        TextComposables.plainText(title, ModifierCompanion.INSTANCE, null, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0);
        TextComposables.plainText(hint, ModifierCompanion.INSTANCE, null, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0);
        Layouts.end(composer);
        Switches.toggle(checked, composer, 0);
        Layouts.end(composer);
        composer.r(false);
    }

    /** A settings row's look: the field's surface, rounded by 12 dp. */
    public static UiModifier decorated(UiModifier modifier) {
        return Widgets.surface(modifier, Tone.field, 0.0F, 12);
    }

    /** onGloballyPositioned(onPositioned): the block is told where the node was placed. */
    public static UiModifier withCallback(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    /** The account section's signed-in part: the program's AccountPane.signedIn. */
    public static void signedInSection(int changed, Composer composer) {
        AccountPane.signedIn(changed, composer);
    }

    /** The account section's row that opens the sign-in sheet: the program's AccountPane.addRow. */
    public static void actionRow(ContentLambda2 onClick, Composer composer, int changed) {
        AccountPane.addRow(onClick, composer, changed);
    }

    /** The crash report row, shown while reports of an earlier run wait: the program's CrashReportSection. */
    public static void countSection(int changed, Composer composer) {
        composer.e0(-1219354305);
        CrashReportSection.compose(composer);
        composer.r(false);
    }

    /** The section's last row, with the update banner: the program's AccountPane.footer. */
    public static void footerSection(int changed, Composer composer) {
        AccountPane.footer(changed, composer);
    }
}
