// Stand-in for the two functions of the Compose foundation's LazySaveableStateHolder.saver by kind:
// 10 saves a holder (its performSave, null when empty), 25 restores one over the registry around
// it (parent) with the section's state holder.
package unnamed;

import java.util.Map;

public final class Config2 implements jb1 {
    public final SectionStateHolder parent;
    public final MapBackedState wrappedHolder;
    public final byte kind;

    public Config2(byte kind) {
        this(null, null, kind);
    }

    public Config2(SectionStateHolder parent, MapBackedState wrappedHolder, byte kind) {
        this.parent = parent;
        this.wrappedHolder = wrappedHolder;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (this.kind == 10) {
            Map saved = ((SectionStateHolder) value).performSave();
            return saved.isEmpty() ? null : saved;
        }
        SectionStateHolder restored = new SectionStateHolder(this.parent, (Map) value);
        restored.wrappedHolder = this.wrappedHolder;
        return restored;
    }
}
