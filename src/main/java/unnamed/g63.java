package unnamed;

/** "All rewards" in a reward's page: clears the selection, back to the list. */
public final class g63 implements hb1 {
    public final jb1 onSelect;
    public final byte kind;

    public g63(jb1 onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onSelect.b(null);
        return vi4.a;
    }
}
