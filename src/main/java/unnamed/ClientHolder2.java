/*
 * Builds one PlatformClient when the class loads, and gives it a delegate only when
 * PlatformFeatures reports support.
 */
package unnamed;

public final class ClientHolder2 {
    public static final PlatformClient sharedClient;

    static {
        PlatformClient client = new PlatformClient((byte) 16, false);
        client.delegate = PlatformFeatures.isSupported() ? client.createDelegate() : null;
        sharedClient = client;
    }

}
