// Stand-in for Media3's CryptoConfig under its obfuscated name: a decoder's crypto setup.
package unnamed;

public interface bb1 {
}
