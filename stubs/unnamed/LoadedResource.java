// Stand-in for Media3's MediaCodecAdapter under a renamed name: the codec a loader hands back.
package unnamed;

public interface LoadedResource {
}
