// Stand-in for the Compose text toolkit's TextDelegate under its obfuscated name: the style b,
// density d and font resolver e that a text field lays its text out with.
package unnamed;

public final class k84 {
    public final ra4 b;
    public final Density d;
    public final Object e;

    public k84(ra4 style, Density density, Object fontResolver) {
        b = style;
        d = density;
        e = fontResolver;
    }
}
