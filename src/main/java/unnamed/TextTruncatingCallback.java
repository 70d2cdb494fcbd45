/*
 * Caps text written into a Lazy state at 200 characters for kind 0 and 500 for any other kind.
 * Text with newlines has them replaced by spaces, is trimmed, then cut to the limit, and the
 * editor is told through onNewlineReplaced; other text is only cut, not trimmed.
 */
package unnamed;

import kotlin.Unit;

public final class TextTruncatingCallback implements Callback {
    public final byte $name;
    public final EditorState this$0;
    public final Lazy value;

    public TextTruncatingCallback(EditorState editorState, Lazy state, byte b) {
        this.$name = b;
        this.this$0 = editorState;
        this.value = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Lazy state = this.value;
        EditorState editorState = this.this$0;
        switch (this.$name) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // For example, "a\nb" is stored as "a b", and the cap applies to the trimmed text.
                if (StringRanges.containsChar(str, '\n')) {
                    String r = str.replace('\n', ' ');
                    r.getClass();
                    state.setValue(StringRanges.take(StringRanges.trim(r).toString(), 200));
                    EditorState.onNewlineReplaced(editorState);
                } else {
                    state.setValue(StringRanges.take(str, 200));
                }
                return unit;
            default:
                String str2 = (String) obj;
                str2.getClass();
                if (StringRanges.containsChar(str2, '\n')) {
                    String r2 = str2.replace('\n', ' ');
                    r2.getClass();
                    state.setValue(StringRanges.take(StringRanges.trim(r2).toString(), 500));
                    EditorState.onNewlineReplaced(editorState);
                } else {
                    state.setValue(StringRanges.take(str2, 500));
                }
                return unit;
        }
    }
}
