// Stand-in for Play services' certificate data held as bytes (zzj): a signature's encoded bytes.
package unnamed;

public final class ByteCertificateData extends CertificateData {
    private final byte[] bytes;

    public ByteCertificateData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
