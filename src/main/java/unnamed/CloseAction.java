package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The thread panel's end (kind 10): the panel shows no thread and is hidden. */
public final class CloseAction implements DisposableEffectResult {
    public final ThreadPanelState panel;
    public final MutableValue visible;
    public final byte kind;

    public CloseAction(ThreadPanelState panel, MutableValue visible, byte kind) {
        this.panel = panel;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.panel.thread.setValue(null);
        this.visible.setValue(Boolean.FALSE);
    }
}
