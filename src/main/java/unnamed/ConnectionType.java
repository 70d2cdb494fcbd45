package unnamed;

/** What a quality step down was blamed on: the network's speed or the device's decoding. */
public enum ConnectionType {
    network,
    device
}
