/*
 * Holds an enabled flag and a changed value, and when invoked with a composer calls renderContent
 * with the flag and changed, its lowest bit set, passed through eo1.T.
 */
package unnamed;

public final class ComposeCallback implements xb1 {
    public final boolean enabled;
    public final int changed;

    public ComposeCallback(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tc1 composer = (tc1) obj;
        ((Integer) obj2).intValue();

        int flags = eo1.T(this.changed | 1);
        ChatComposeUtilsKt.renderContent(this.enabled, composer, flags);

        return vi4.a;
    }
}
