// Stand-in for a Compose text option value (a named setting a text node carries).
package unnamed;

public final class TextOption {
    public final String name;

    public TextOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
