// Stand-in for Media3's PlayerInfo under its renamed name: the player state a session sends to its
// controllers, handed on whole.
package unnamed;

public final class ts3 {
}
