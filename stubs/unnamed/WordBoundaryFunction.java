// Stand-in for the Compose foundation toolkit's selection boundary function: the range (packed as
// a TextRange) around an offset of a laid-out text.
package unnamed;

public interface WordBoundaryFunction {
    long getBoundary(TextLayoutData layout, int offset);
}
