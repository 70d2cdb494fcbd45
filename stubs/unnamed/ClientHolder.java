// Stand-in for a Play services holder of one value: the api client connection a sign-out
// callback disconnects (other callers hold other values).
package unnamed;

public final class ClientHolder {
    public final Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}
