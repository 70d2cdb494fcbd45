// Stand-in for the Compose runtime's snapshot-flow manager under its obfuscated name: the lock (a)
// and the managers of the running snapshotFlow subscriptions (b), which the shared apply observer
// tells when state they read has changed.
package unnamed;

public final class hp2 {
    public final Object a = new Object();
    public final oq2 b = new oq2();
}
