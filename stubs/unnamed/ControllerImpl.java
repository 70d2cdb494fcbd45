// Stand-in for Media3's MediaControllerImplBase under its renamed name: a controller connected to a
// session, holding the binder the session calls it back on, the commands the session and its
// player grant, the session's extras and the buttons resolved from them.
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ControllerImpl {
    public final ControllerStub stub;
    // The session's binder; null until connected and after a disconnect.
    public SessionBinder session;
    // The connected session's interface version, which decides how items are sent to it.
    public int sessionInterfaceVersion;
    public ControllerHost controller;
    public Set<SessionState> sessionCommands = Collections.emptySet();
    // What the session grants and what its player can do now.
    public PlayerCommands playerCommands = new PlayerCommands(new FlagSet());
    public PlayerCommands availableCommands = new PlayerCommands(new FlagSet());
    public Bundle sessionExtras = Bundle.EMPTY;
    // The session's button preferences, and the buttons and custom layout resolved from them.
    public Info1 preferences = Info1.EMPTY;
    public Info1 commandButtons = Info1.EMPTY;
    public Info1 layoutButtons = Info1.EMPTY;

    public ControllerImpl(ControllerStub stub) {
        this.stub = stub;
    }

    public final boolean isConnected() {
        return session != null;
    }

    public final int getSessionInfo() {
        return sessionInterfaceVersion;
    }

    /** The player commands both the session grants and the player has. */
    public final PlayerCommands getIntersectedCommands() {
        return intersect(playerCommands, availableCommands);
    }

    /**
     * Each preferred button, enabled when its command is available: a session command the session
     * grants, or a player command both granted and on the player. The extras place buttons in
     * Media3's previous/next slots, which this stand-in has none of.
     */
    public static Info1 resolveButtons(Info1 preferences, Set<SessionState> sessionCommands,
            PlayerCommands playerCommands, PlayerCommands availableCommands, Bundle extras) {
        PlayerCommands intersected = intersect(playerCommands, availableCommands);
        List<CommandButton> resolved = new ArrayList<>();
        for (Object item : preferences) {
            CommandButton button = (CommandButton) item;
            resolved.add(button.copyWithIsEnabled(isAvailable(button, sessionCommands, intersected)));
        }
        return Info1.of(resolved.toArray());
    }

    /**
     * The custom layout: the resolved buttons whose command is available under the intersected
     * player commands and the session's commands (Media3 also reads the extras and both command
     * sets to fill its slots, which this stand-in has none of).
     */
    public static Info1 resolveLayout(Info1 buttons, Set<SessionState> sessionCommands, Bundle extras,
            PlayerCommands playerCommands, PlayerCommands availableCommands, PlayerCommands intersected) {
        List<CommandButton> layout = new ArrayList<>();
        for (Object item : buttons) {
            CommandButton button = (CommandButton) item;
            if (isAvailable(button, sessionCommands, intersected)) {
                layout.add(button);
            }
        }
        return Info1.of(layout.toArray());
    }

    static boolean isAvailable(CommandButton button, Set<SessionState> sessionCommands, PlayerCommands playerCommands) {
        return button.sessionCommand != null
                ? sessionCommands.contains(button.sessionCommand)
                : playerCommands.contains(button.playerCommand);
    }

    static PlayerCommands intersect(PlayerCommands first, PlayerCommands second) {
        SparseBooleanArray flags = first.flags.flags;
        List<Integer> both = new ArrayList<>();
        for (int i = 0; i < flags.size(); i++) {
            int command = flags.keyAt(i);
            if (flags.valueAt(i) && second.contains(command)) {
                both.add(command);
            }
        }
        int[] values = new int[both.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = both.get(i);
        }
        return new PlayerCommands(new FlagSet(values));
    }
}
