package unnamed;

/** NetworkGuard's answer for one request: whether it may not be sent now. */
public final class RequestCheck {
    public final boolean blocked;

    public RequestCheck(boolean blocked) {
        this.blocked = blocked;
    }
}
