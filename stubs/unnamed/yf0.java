// Stand-in for Media3's SampleStream under its obfuscated name: isReady (c), maybeThrowError (a),
// readData (e) and skipData (t).
package unnamed;

public interface yf0 {
    boolean c();

    void a();

    int e(ag2 formatHolder, mi0 buffer, int readFlags);

    int t(long positionUs);
}
