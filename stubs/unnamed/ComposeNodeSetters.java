// Stand-in for the Compose graphics toolkit's Color.Unspecified as a boxed colour: the colour that
// counts as unset.
package unnamed;

public final class ComposeNodeSetters {
    public static final Color depthPolicy = new Color(TextStyle.UNSPECIFIED_COLOR);

    private ComposeNodeSetters() {
    }
}
