// Stand-in for Media3's CommandButton: a button a session offers, bound either to a session command
// or to a player command, and whether that command is available now.
package unnamed;

import java.util.Objects;

public final class CommandButton {
    public final SessionState sessionCommand;
    public final int playerCommand;
    public final CharSequence displayName;
    public final boolean isEnabled;

    public CommandButton(SessionState sessionCommand, int playerCommand, CharSequence displayName, boolean isEnabled) {
        this.sessionCommand = sessionCommand;
        this.playerCommand = playerCommand;
        this.displayName = displayName;
        this.isEnabled = isEnabled;
    }

    public final CommandButton copyWithIsEnabled(boolean enabled) {
        return enabled == isEnabled ? this : new CommandButton(sessionCommand, playerCommand, displayName, enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CommandButton)) {
            return false;
        }
        CommandButton that = (CommandButton) other;
        return Objects.equals(sessionCommand, that.sessionCommand) && playerCommand == that.playerCommand
                && Objects.equals(displayName, that.displayName) && isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionCommand, playerCommand, displayName, isEnabled);
    }
}
