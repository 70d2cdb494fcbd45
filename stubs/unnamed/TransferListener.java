// Stand-in for the transfer-listener side of Media3's DataSource under a renamed name: a data
// source is given the bandwidth meters that watch its transfers.
package unnamed;

public interface TransferListener {
    void onTransferStart(TransferStats listener);
}
