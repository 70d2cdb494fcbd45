// Stand-in for the renamed density of the Compose UI toolkit under its obfuscated name: converts
// between dp, sp and pixels. Which conversion each short name is follows its callers; y(56f) gives
// the pixels of 56 dp.
package unnamed;

public interface on0 {
    /** A text unit in pixels or dp. */
    float H(long textUnit);

    /** roundToPx of a dp value */
    int R(float dp);

    /** density: pixels per dp */
    float b();

    /** A size converted between dp and pixels. */
    long b0(long size);

    /** A text unit in pixels or dp. */
    float e0(long textUnit);

    /** A value in sp. */
    long n0(float value);

    /** fontScale */
    float o();

    /** toDp of a pixel count */
    float t0(int px);

    /** A value in sp. */
    long w(float value);

    /** toDp of a pixel value */
    float w0(float px);

    /** A size converted between dp and pixels. */
    long x(long size);

    /** toPx of a dp value */
    float y(float dp);
}
