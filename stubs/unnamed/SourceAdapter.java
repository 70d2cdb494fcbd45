// Stand-in for a renamed adapter of androidx.navigationevent that wraps the owner of a dispatcher
// (kind 1: the owner whose back the dispatcher falls back to).
package unnamed;

public final class SourceAdapter {
    public final SourceOwner owner;
    public final byte kind;

    public SourceAdapter(SourceOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
