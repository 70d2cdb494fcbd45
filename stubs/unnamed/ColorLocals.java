// Stand-in for the Compose material toolkit's colour locals under the name some composables give
// them: the content colour local is ComposablesKt.LocalContentColor (cn2.a is the same).
package unnamed;

public final class ColorLocals {
    public static final CompositionLocalKey CONTENT_COLOR = ComposablesKt.LocalContentColor;

    private ColorLocals() {
    }
}
