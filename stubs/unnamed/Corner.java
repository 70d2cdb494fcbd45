// Stand-in for the Compose foundation's RoundedCornerShape(size): every corner rounded by size dp.
package unnamed;

public final class Corner {
    public final float radius;

    public Corner(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Corner && ((Corner) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
