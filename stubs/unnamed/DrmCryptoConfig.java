// Stand-in for Media3's CryptoConfig under its renamed name: what a DRM session decrypts with.
package unnamed;

public interface DrmCryptoConfig {
}
