// Stand-in for the body Media3's MediaSessionLegacyStub runs for a platform controller's request:
// the session task runs only when the command it needs is available.
package unnamed;

public final class DispatchCall {
    public final HostBridge host;
    public final SessionState command;
    public final int playerCommand;
    public final CallbackHandle task;

    public DispatchCall(HostBridge host, SessionState command, int playerCommand, CallbackHandle task) {
        this.host = host;
        this.command = command;
        this.playerCommand = playerCommand;
        this.task = task;
    }

    public final void run(ControllerInfo controller) {
        SessionImpl session = host.mediaSession;
        if (session.released) {
            return;
        }
        // Platform controllers get the predefined session commands but no custom one (code 0); a
        // player command must be available on the player.
        boolean available = command != null
                ? command.commandCode != 0
                : session.player.P0(playerCommand);
        if (available) {
            task.invoke(controller);
        }
    }
}
