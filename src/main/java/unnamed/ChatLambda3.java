/*
 * Composes a padded column with the message's text in the secondary colour, then a copy button and
 * a delete button. Copying puts the message text on the system clipboard under the label "message"
 * and closes the menu. Deleting closes the menu and then calls onAction. Only the delete button
 * depends on enabled; the copy button is always enabled.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A chat row's long-press menu sheet: copy the message's text; delete it through the row's action
 * while the row allows it. Either closes the menu.
 */
public final class ChatLambda3 implements Function2, Function3 {
    public final MutableValue menuVisible;
    public final ChatMessage message;
    public final boolean enabled;
    public final ContentLambda2 onAction;

    public ChatLambda3(MutableValue menuVisible, ChatMessage message, boolean enabled, ContentLambda2 onAction) {
        this.menuVisible = menuVisible;
        this.message = message;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Layouts.start(composer, ModifierUtils.padding(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F),
                ColumnPolicies.columnPolicy(UiFactories.spacedBy(10.0F), Alignments.start, composer, 6));
        Widgets.text(this.message.text.toString(), AppTheme.textStyle(14.0F, 400), AppTheme.textSecondary, null, 0.0F, 3, composer, 0, 16);
        Widgets.button(() -> {
            Context context = AppContextProvider.getAppContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService can return null, and then nothing is copied; the menu still closes
            // on the next line either way.
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", this.message.text));
            }
            this.menuVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, ButtonStyle.button, true, true, null, new ButtonLabel("Копировать"), composer, 0, 32);
        // The delete button is enabled by the row's flag, so a row that does not allow deleting
        // shows it disabled instead of hiding it.
        Widgets.button(() -> {
            // The menu is hidden before onAction runs, so it is already closed whatever the action
            // then does.
            this.menuVisible.setValue(Boolean.FALSE);
            this.onAction.invoke();
            return Unit.INSTANCE;
        }, null, ButtonStyle.danger, this.enabled, true, null, ButtonLabels.delete, composer, 0, 32);
        Layouts.end(composer);
        return Unit.INSTANCE;
    }
}
