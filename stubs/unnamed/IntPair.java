// Stand-in for the Compose foundation's text-field delete command under a renamed name: how many
// chars before the caret (first) and after it (second) a delete removes.
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
