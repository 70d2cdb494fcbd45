// Stand-in for the Compose foundation's text line-count constraint as the height helper reads it:
// whole lines, the height of one line in pixels and the fraction of a further line.
package unnamed;

public interface Sized {
    int lines();

    int lineHeight();

    float partial();
}
