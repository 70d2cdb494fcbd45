// Stand-in for Media3's PlayerId under a renamed name: the name a load control keys a player's
// buffer size by.
package unnamed;

public final class PlayerKey {
    // A player with no id of its own.
    public static final PlayerKey UNSET = new PlayerKey("");

    public final String name;

    public PlayerKey(String name) {
        this.name = name;
    }
}
