// Stand-in for the Compose UI toolkit's ContentType: the autofill hints a field takes.
package unnamed;

public final class HintSet {
    public final String[] hints;

    public HintSet(String... hints) {
        this.hints = hints;
    }
}
