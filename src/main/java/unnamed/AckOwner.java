package unnamed;

/** Holds the acknowledgement its request waits for, until the owner goes (DispatchTask6 kind 10). */
public class AckOwner {
    public Ack ack;
}
