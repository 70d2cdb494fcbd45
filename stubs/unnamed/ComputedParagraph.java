// Stand-in for the Compose text toolkit's laid-out paragraph as a line-height query reads it: its
// platform layout.
package unnamed;

public final class ComputedParagraph {
    public final Layout2 layout;

    public ComputedParagraph(Layout2 layout) {
        this.layout = layout;
    }
}
