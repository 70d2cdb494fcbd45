// Stand-in for the request a DNS lookup task resolves: the host name.
package unnamed;

public final class DnsRequest {
    public final String host;

    public DnsRequest(String host) {
        this.host = host;
    }
}
