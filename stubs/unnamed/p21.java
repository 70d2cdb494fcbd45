// Stand-in for Media3's ExoMediaDrm.Provider under its obfuscated name, as the dummy DRM is handed
// out; none of its members is called here.
package unnamed;

public interface p21 {
}
