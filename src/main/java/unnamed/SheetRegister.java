package unnamed;

/**
 * A sheet's registration (kind 27), run after each composition of its holder: the entry gets the
 * latest content and joins the open sheets if it is not there yet.
 */
public final class SheetRegister implements Callback2 {
    public final SheetEntry entry;
    public final Object content;
    public final byte kind;

    public SheetRegister(SheetEntry entry, Object content, byte kind) {
        this.entry = entry;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.entry.b.setValue(this.content);
        if (!SheetHelperHost.list.contains(this.entry)) {
            SheetHelperHost.list.add(this.entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
