package unnamed;

/** An acknowledgement a pending request waits on; an inactive one is ignored when it comes. */
public final class Ack {
    public boolean active = true;
}
