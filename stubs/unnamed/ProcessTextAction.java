// Stand-in for the Compose foundation's text context menu "process text" item action: starts the chosen app's PROCESS_TEXT activity with the selected text.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextAction implements Function1 {
    public final Context context;
    public final ResolveInfo handler;
    /** The text is read-only where it came from (a chat line), so the app may not hand back a replacement. */
    public final boolean readOnly;
    public final CharSequence text;
    public final long selection;

    public ProcessTextAction(Context context, ResolveInfo handler, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.handler = handler;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object session) {
        CharSequence selected = text.subSequence(Math.min(TextRange.start(selection), TextRange.end(selection)),
                Math.max(TextRange.start(selection), TextRange.end(selection)));
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected.toString())
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
