package unnamed;

/**
 * The event socket's state once the server's hello has arrived. helloReceived is the hello's
 * "verified" flag: reports and other signed-in ops are only enabled on a verified session.
 */
public final class Hello extends ConnectionState {
    public final boolean helloReceived;

    public Hello(boolean helloReceived) {
        super("hello");
        this.helloReceived = helloReceived;
    }

    // A verified and an unverified hello are different states, so a change between them is set.
    @Override
    public boolean equals(Object other) {
        return other instanceof Hello && ((Hello) other).helloReceived == helloReceived;
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + (helloReceived ? 1 : 0);
    }

    @Override
    public String toString() {
        return helloReceived ? "hello (verified)" : "hello";
    }
}
