// Stand-in for the Compose toolkit's Density under the name callers give it when they read only
// its pixels per dp; every Density is one.
package unnamed;

public interface DensityProvider {
    /** Pixels per dp. */
    float density();
}
