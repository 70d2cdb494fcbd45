// Stand-in for the renamed ConnectionResult of Play services: the status code of a client connection.
package unnamed;

public final class ClientResult {
    public final int statusCode;

    public ClientResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
