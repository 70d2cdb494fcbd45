// Stand-in for OkHttp's Dns under a renamed name: hands the lookup on to an okhttp3.Dns.
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class HostResolver {
    public final Dns dns;

    public HostResolver(Dns dns) {
        this.dns = dns;
    }

    /** The addresses of host; an unknown host throws UnknownHostException. */
    public final List<InetAddress> resolve(String host) throws UnknownHostException {
        return dns.lookup(host);
    }
}
