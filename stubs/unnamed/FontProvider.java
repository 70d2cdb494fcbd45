// Stand-in for the Compose text toolkit's FontFamily.Resolver: turns a family, weight, style and
// synthesis into a typeface result.
package unnamed;

public interface FontProvider {
    FontResult resolve(FontSpec family, FontStyle weight, int style, int synthesis);
}
