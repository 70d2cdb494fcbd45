/*
 * Value holder pairing an Emote with a name and a from string, with equality, hashing and text
 * form over all three; any of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StvItem {

    public final Emote emote;
    public final String name;
    public final String from;

    public StvItem(Emote emote, String str, String str2) {
        this.emote = emote;
        this.name = str;
        this.from = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StvItem)) {
            return false;
        }
        StvItem stvItem = (StvItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so items with the same null parts match.
        return Intrinsics.areEqual(this.emote, stvItem.emote) && Intrinsics.areEqual(this.name, stvItem.name) && Intrinsics.areEqual(this.from, stvItem.from);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Emote emote = this.emote;
        // A null emote or from contributes 0; the name is folded in by Builder.mixHash between
        // them.
        int hash = Builder.mixHash((emote == null ? 0 : emote.hashCode()) * 31, 31, this.name);
        String from = this.from;
        return hash + (from != null ? from.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtil.appendTail(new StringBuilder("StvItem(emote=").append(this.emote).append(", name=").append(this.name).append(", from="), this.from, ")");
    }
}
