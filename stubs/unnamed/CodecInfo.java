// Stand-in for Media3's MediaCodecInfo under a renamed name: the codec's name and whether it plays tunneled.
package unnamed;

public final class CodecInfo {
    public final String name;
    public final boolean isTunneling;

    public CodecInfo(String name, boolean isTunneling) {
        this.name = name;
        this.isTunneling = isTunneling;
    }
}
