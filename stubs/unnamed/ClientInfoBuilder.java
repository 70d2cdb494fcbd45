// Stand-in for the builder of the Play Billing log's client info.
package unnamed;

public final class ClientInfoBuilder extends EventBuilder {
    public ClientInfoBuilder(ClientInfo info) {
        super(info);
    }

    public void setTimestamp(long timestamp) {
        copyOnWrite();
        ((ClientInfo) instance).timestamp = timestamp;
    }
}
