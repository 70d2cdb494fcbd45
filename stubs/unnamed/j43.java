// Stand-in for the Compose foundation's process-text context menu items under its obfuscated name:
// adds one item per ACTION_PROCESS_TEXT activity for the selected text (AppUtils.addAppShareItems).
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class j43 {
    private j43() {
    }

    // Nothing is added without text or selection; behaviors is not consulted by this stand-in.
    public static void a(ContextNode scope, Context context, boolean editable, AnnotatedString text, ia4 selection, Object behaviors, Function0 onDone) {
        if (text == null || selection == null) {
            return;
        }
        int before = scope.items.size();
        AppUtils.addAppShareItems(scope, context, editable, text.getText(), selection.a);
        // Each added item runs onDone after its own action.
        for (int i = before; i < scope.items.size(); i++) {
            Object entry = scope.items.items[i];
            if (entry instanceof MenuItem) {
                MenuItem item = (MenuItem) entry;
                scope.items.items[i] = new MenuItem(item.key, item.label, item.icon, session -> {
                    item.onClick.invoke(session);
                    return onDone.invoke();
                });
            }
        }
    }
}
