// Stand-in for Media3's SessionCommand under its renamed name: a session command named by its code,
// or a custom one (code 0) named by its action.
package unnamed;

import java.util.Objects;

public final class SessionState {
    public final int commandCode;
    public final String customAction;

    public SessionState(int commandCode, String customAction) {
        this.commandCode = commandCode;
        this.customAction = customAction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState that = (SessionState) other;
        return commandCode == that.commandCode && Objects.equals(customAction, that.customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(commandCode, customAction);
    }
}
