// Stand-in for Media3's MediaSessionImpl under its renamed name: a session and the wrapped player it
// controls.
package unnamed;

public final class ig2 {
    public final z63 player;

    public ig2(z63 player) {
        this.player = player;
    }

    // The session's calls run on the player's thread, as Media3 requires before it touches the player.
    public final void ensureActive() {
        player.player.verifyThread();
    }
}
