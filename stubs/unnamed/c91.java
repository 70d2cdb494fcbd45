// Stand-in for kotlinx.coroutines' internal Symbol under its obfuscated name: a named marker object,
// compared by identity, that prints as its name in angle brackets.
package unnamed;

public final class c91 {
    public final String symbol;

    /** kind told the compiled code's merged classes apart; a marker has only its name. */
    public c91(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
