// Stand-in for the Compose text toolkit's paragraph text setup: what a typeface run is applied for,
// holding the paragraph's font holder.
package unnamed;

public final class TypefaceOwner {
    public final Object fontHolder;

    public TypefaceOwner(Object fontHolder) {
        this.fontHolder = fontHolder;
    }
}
