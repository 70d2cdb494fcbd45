// Stand-in for the Compose text toolkit's lazy line lookup in SelectionAdjustment: the line of a
// selectable's layout that a raw handle offset lies on (kind 3, the only kind callers make).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Sender implements Function0 {
    public final SelectableEntry entry;
    public final int offset;
    public final byte kind;

    public Sender(SelectableEntry entry, int offset, byte kind) {
        this.entry = entry;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return entry.layout.paragraphs.lineForOffset(offset);
    }
}
