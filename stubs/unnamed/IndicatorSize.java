// Stand-in for the UI kit's progress indicator sizes: a small one inline with text, a large one
// alone on a screen.
package unnamed;

public enum IndicatorSize {
    Inline,
    Large
}
