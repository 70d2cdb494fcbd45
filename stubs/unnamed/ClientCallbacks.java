// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks: told when a client connects
// (with the hints it got) and when its connection is suspended (with the cause).
package unnamed;

import android.os.Bundle;

public interface ClientCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
