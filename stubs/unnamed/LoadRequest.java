// Stand-in for Media3's MediaCodecAdapter.Configuration under a renamed name: what a codec
// loader is asked to load.
package unnamed;

public final class LoadRequest {
}
