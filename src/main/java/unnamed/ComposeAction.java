/*
 * Stores the arguments of a composable call and, when invoked with a tc1 composer and an Integer,
 * passes them all to st1.h with that composer.
 */
package unnamed;

public final class ComposeAction implements xb1 {
    public final String text;
    public final float size;
    public final long color;
    public final hm2 modifier;
    public final String label;
    public final int changed;
    public final byte defaults;

    public ComposeAction(String text, float size, long color, hm2 modifier, String label, int changed, int defaults) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.label = label;
        this.changed = changed;
        // defaults is narrowed to a byte, so values above 127 wrap: 200 becomes -56.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tc1 composer = (tc1) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used; changed is passed to eo1.T with its lowest
        // bit set.
        int updateChangedFlags = eo1.T(this.changed | 1);

        st1.h(this.text, this.size, this.color, this.modifier, this.label, composer, updateChangedFlags, this.defaults);

        return vi4.a;
    }
}
