// Stand-in for the renamed binder-side holder of a media service: it hands calls on to its host.
package unnamed;

public final class ServiceHolder {
    public final ServiceHost host;

    public ServiceHolder(ServiceHost host) {
        this.host = host;
    }
}
