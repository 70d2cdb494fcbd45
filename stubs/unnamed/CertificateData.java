// Stand-in for Play services' certificate data (GoogleCertificates.CertData): a signing
// certificate, equal to another when their encoded bytes are.
package unnamed;

import java.util.Arrays;

public abstract class CertificateData {
    /** The certificate's encoded bytes. */
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificateData && Arrays.equals(getBytes(), ((CertificateData) other).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }
}
