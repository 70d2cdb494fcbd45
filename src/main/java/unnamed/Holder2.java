package unnamed;

/**
 * A label's text, read by the composable lambda that shows it.
 */
public final class Holder2 {
    public final String text;

    public Holder2(String text) {
        this.text = text;
    }
}
