// Stand-in for the key a pointerInput modifier is given when it never restarts (Unit): one shared token.
package unnamed;

public final class KeyToken {
    public static final KeyToken INSTANCE = new KeyToken();

    private KeyToken() {
    }
}
