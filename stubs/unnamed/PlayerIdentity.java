// Stand-in for Media3's PlayerId under its renamed name: which player a DRM session serves.
package unnamed;

public final class PlayerIdentity {
}
