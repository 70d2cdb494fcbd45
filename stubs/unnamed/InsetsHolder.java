// Stand-in for the renamed WindowInsetsCompat of androidx.core, in the insets builders' use: the insets a builder starts from, read through its impl.
package unnamed;

public final class InsetsHolder {
    public final InsetsImpl impl;

    /** A copy of other's insets; null gives insets with nothing set. */
    public InsetsHolder(InsetsHolder other) {
        this.impl = new InsetsImpl(other != null ? other.impl.insets : null);
    }
}
