// Stand-in for the Compose text toolkit's Hyphens: whether words are hyphenated at line breaks
// (1 none, 2 auto).
package unnamed;

public final class Hyphens {
    public final int value;

    public Hyphens(int value) {
        this.value = value;
    }
}
