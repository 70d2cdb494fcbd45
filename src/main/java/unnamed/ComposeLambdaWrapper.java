/*
 * Captures the arguments of one showMessageBubble call so the composable can be invoked again
 * later with a Composer. invoke ignores its second argument and returns Unit.
 */
package unnamed;

public final class ComposeLambdaWrapper implements TwoArgLambda
{
    public final ChatRoom painter;
    public final boolean enabled;
    public final boolean checked;
    public final Callback2 onTap;
    public final Callback2 onLongTap;
    public final short size;
    public final byte shape;
    
    public ComposeLambdaWrapper(final ChatRoom painter, final boolean enabled, final boolean checked, final Callback2 onTap, final Callback2 onLongTap, final int changedFlags, final int defaultFlags) {
        this.painter = painter;
        this.enabled = enabled;
        this.checked = checked;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        // The narrowing casts keep only the low 16 bits of changedFlags and the low 8 bits of
        // defaultFlags, so larger values wrap.
        this.size = (short)changedFlags;
        this.shape = (byte)defaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 of the changed flags is forced on before mergeFlags on every invocation.
        AppUtils2.showMessageBubble(this.painter, this.enabled, this.checked, this.onTap, this.onLongTap, composer, ListPreconditions.mergeFlags(this.size | 0x1), this.shape);
        return UnitValue.INSTANCE;
    }
}
