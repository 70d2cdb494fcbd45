// Stand-in for Play services' GoogleCertificates: the Google signing certificates a package is checked against. Play services' certificate data cannot be had here, so every list is empty and no package counts as Google-signed.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GoogleCertificates {
    /** Certificates (encoded bytes) accepted for Play Store and Play services packages. */
    public static final List<byte[]> ALL = Collections.emptyList();
    /** Certificates (encoded bytes) accepted for other packages. */
    public static final List<byte[]> RESTRICTED = Collections.emptyList();
    /** The known certificates for the single-signature check. */
    public static final CertificateData[] KNOWN = new CertificateData[0];

    private GoogleCertificates() {
    }
}
