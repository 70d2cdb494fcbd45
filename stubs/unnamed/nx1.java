// Stand-in for the Compose UI toolkit's ContentDrawScope under its obfuscated name: a draw
// modifier's scope, where a() draws the content the modifier wraps.
package unnamed;

public interface nx1 {
    void a();
}
