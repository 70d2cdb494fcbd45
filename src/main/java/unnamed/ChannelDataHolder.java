package unnamed;

/** A channel's data as a row shows it: when its chat last had a message (ms), null while unknown. */
public final class ChannelDataHolder {
    public final MutableValue timestampState = new MutableValue(null);
}
