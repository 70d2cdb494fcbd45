// Stand-in for Media3's MediaController.Listener under its renamed name: what a controller hears from
// its session (disconnection, custom commands, layout and command changes).
package unnamed;

public interface wb2 {
    /** onDisconnected. */
    void b();

    /** onCustomCommand: the session's answer comes back as a future. */
    cp1 p(ps3 command);

    /** onCustomLayoutChanged. */
    void n();

    /** onAvailableSessionCommandsChanged. */
    void o();
}
