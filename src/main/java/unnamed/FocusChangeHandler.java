package unnamed;

import android.view.View;

/** Mirrors the chat input's focus into the screen's state, so the screen can follow it. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final EmoteEditText editor;
    public final MutableValue focused;

    public FocusChangeHandler(EmoteEditText editor, MutableValue focused) {
        this.editor = editor;
        this.focused = focused;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.focused.setValue(Boolean.valueOf(hasFocus));
    }
}
