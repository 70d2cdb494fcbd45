// Stand-in for the transport runtime's TransportContext under its renamed name: the backend and
// priority a batch of events is sent with.
package unnamed;

public final class zj {
    public final String backendName;
    public final int priority;

    public zj(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof zj)) {
            return false;
        }
        zj that = (zj) other;
        return backendName.equals(that.backendName) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return backendName.hashCode() * 31 + priority;
    }
}
