// Stand-in for a renamed one-argument lambda class (one class, bodies chosen by kind); kind 9 is the
// sign-in page's page-finished callback, which notes each address the page finished in the debug log,
// without query or fragment.
package unnamed;

public final class rz1 implements jb1 {
    static final byte PAGE_FINISHED = 9;

    public final byte kind;

    public rz1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (kind == PAGE_FINISHED) {
            MiscUtils.getTextConsumer().accept(String.valueOf(value));
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("rz1 kind " + kind + " has no body");
    }
}
