/*
 * Value type holding a shadow's x and y offset, blur and color, with equals, hashCode and toString
 * covering all four fields.
 */
package unnamed;

public final class Shadow {
  public final float dx;
  public final float dy;
  public final float blur;
  public final int color;

  public Shadow(float dx, float dy, float blur, int color) {
    this.dx = dx;
    this.dy = dy;
    this.blur = blur;
    this.color = color;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Shadow)) return false;

    Shadow that = (Shadow) other;
    // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which keeps
    // equality consistent with Float.hashCode.
    return Float.compare(dx, that.dx) == 0
            && Float.compare(dy, that.dy) == 0
            && Float.compare(blur, that.blur) == 0
            && color == that.color;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(dx) * 31;
    result = DataClassHelpers.combineHash(dy, result, 31);
    result = DataClassHelpers.combineHash(blur, result, 31);
    // The color is added last, without a multiplier, after the three floats are combined with
    // factor 31.
    return Integer.hashCode(color) + result;
  }

  @Override
  public final String toString() {
    return DataClassHelpers.startToString("Shadow(dx=", dx, ", dy=", dy, ", blur=").append(blur).append(", color=")
            .append(color).append(")").toString();
  }
}
