// Stand-in for Media3's SessionCommand under its renamed name: a session command named by its code
// (0 is a custom command).
package unnamed;

public final class SessionState {
    public final int commandCode;

    public SessionState(int commandCode) {
        this.commandCode = commandCode;
    }
}
