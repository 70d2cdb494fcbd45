package unnamed;

/** The kind a ProtoMessage carries, stored in the message as its wire number. */
public enum ProtoKind {
    ;

    public final int number;

    ProtoKind(int number) {
        this.number = number;
    }

    /** The kind with this wire number, or null for a number no kind has. */
    public static ProtoKind forNumber(int number) {
        for (ProtoKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
