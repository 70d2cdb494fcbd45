// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener: told when a client could
// not connect, with the result code.
package unnamed;

public interface ClientFailureListener {
    void onConnectionFailed(int resultCode);
}
