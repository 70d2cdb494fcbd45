package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A sheet's removal (kind 18): when its holder leaves the composition the entry leaves the open
 * sheets.
 */
public final class EntryDisposer implements Callback {
    public final SheetEntry entry;
    public final byte kind;

    public EntryDisposer(SheetEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        SheetEntry sheet = this.entry;
        DisposableEffectResult result = () -> SheetHelperHost.list.remove(sheet);
        return result;
    }
}
