// Stand-in for the failure to parse an item.
package unnamed;

public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
