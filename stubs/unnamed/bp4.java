// Stand-in for Media3's ExoMediaDrm.OnEventListener under its obfuscated name: told of DRM events.
package unnamed;

public interface bp4 {
}
