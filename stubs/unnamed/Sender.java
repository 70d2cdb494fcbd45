// Stand-in for the Compose text toolkit's lazy line lookup in SelectionAdjustment: the line of a
// selectable's layout that a raw handle offset lies on (kind 3). Under the same name, the event
// client's reply to its token fetch (kind 0) and the mute settings' unit button (kind 9): it
// makes its seconds the unit of the typed duration.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Sender implements Function0, hb1, ContentLambda2 {
    public final Object entry;
    public final int offset;
    public final byte kind;
    public final c13 unit;

    public Sender(Object entry, int offset, byte kind) {
        this.entry = entry;
        this.offset = offset;
        this.kind = kind;
        this.unit = null;
    }

    public Sender(int seconds, c13 unit) {
        this.entry = null;
        this.offset = seconds;
        this.kind = 9;
        this.unit = unit;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            unit.i(offset);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 0) {
            // Connects on the client's handler unless a later fetch or a disconnect bumped the generation.
            EventTarget client = (EventTarget) entry;
            int generation = offset;
            client.handler.post(() -> {
                if (generation == client.generation) {
                    client.connect();
                }
            });
            return kotlin.Unit.INSTANCE;
        }
        return ((SelectableEntry) entry).layout.paragraphs.lineForOffset(offset);
    }

    @Override
    public Object a() {
        return invoke();
    }
}
