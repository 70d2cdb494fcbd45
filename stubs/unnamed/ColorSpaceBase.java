// Stand-in for the Compose UI graphics toolkit's ColorSpace: a named colour model whose
// components convert to and from CIE XYZ, the space connectors go through.
package unnamed;

/**
 * A colour space of three components. toXyz gives X and Y of a colour packed in one long (X's
 * float bits high, Y's low), getChannel gives its Z, and fromXyz turns an XYZ triple back into a
 * packed colour of this space. id is what a packed colour keeps in its low 6 bits to name its
 * space; 0 is sRGB, whose colours are packed as 8-bit ARGB instead.
 */
public abstract class ColorSpaceBase {
    public final String name;
    /** The colour model, packed (component count in the high 32 bits, the model id in the low). */
    public final long model;
    public final int id;

    public ColorSpaceBase(String name, long model, int id) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** The smallest value component may take. */
    public abstract float minComponent(int component);

    /** The largest value component may take. */
    public abstract float maxComponent(int component);

    /** X and Y of the colour (v0, v1, v2) of this space, packed as two floats. */
    public abstract long toXyz(float v0, float v1, float v2);

    /** Z of the colour (v0, v1, v2) of this space. */
    public abstract float getChannel(float v0, float v1, float v2);

    /** The colour of colorSpace (this space) at x, y, z with alpha, packed. */
    public abstract long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);

    /** True for sRGB, whose colours pack as 8-bit ARGB. */
    public final boolean isSrgb() {
        return id == 0;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
