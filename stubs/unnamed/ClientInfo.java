// Stand-in for the Play Billing log's client info message: when the event was logged.
package unnamed;

public final class ClientInfo implements LogMessage {
    public long timestamp;

    public ClientInfoBuilder toBuilder() {
        return new ClientInfoBuilder((ClientInfo) copy());
    }

    @Override
    public LogMessage copy() {
        ClientInfo copy = new ClientInfo();
        copy.timestamp = timestamp;
        return copy;
    }
}
