package unnamed;

/** A system line about a room's connection, by kind: 1 the room was joined again after a reconnect. */
public final class ConnectionNotice {
    public final int kind;

    public ConnectionNotice(int kind) {
        this.kind = kind;
    }

    public final String text() {
        return this.kind == 1 ? Strings.a("\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e")
                : Strings.a("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e");
    }
}
