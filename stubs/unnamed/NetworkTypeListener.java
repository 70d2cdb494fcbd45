// Stand-in for Media3's NetworkTypeObserver.Listener: told the new network type (C.NETWORK_TYPE_*).
package unnamed;

public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
