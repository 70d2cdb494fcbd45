package unnamed;

/**
 * The plus purchase as its button shows it: where the purchase is (disconnected until the store
 * confirms one; opening the store, connecting, connected) and the free days the store offers.
 * Without a store here nothing is bought, so it stays disconnected and no trial is offered.
 */
public final class AppSubscription {
    public final MutableValue stateValue = new MutableValue(ConnectionState.disconnected);
    public final IntSetting trialDays = new IntSetting(0);

    public ConnectionState state() {
        return (ConnectionState) stateValue.getValue();
    }
}
