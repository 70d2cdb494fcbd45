// Stand-in for Media3's BoxParser.parseFullBoxVersion: a full box's version is the top byte of its
// version-and-flags word.
package unnamed;

public final class PsshVersion {
    private PsshVersion() {
    }

    public static int parse(int fullBoxHeader) {
        return (fullBoxHeader >> 24) & 0xFF;
    }
}
