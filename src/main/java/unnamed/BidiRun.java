/*
 * Immutable value holding one run of text positions, from start to end, with its direction flag;
 * equality and hashing cover all three fields.
 */
package unnamed;

public final class BidiRun {
  public final int start;
  public final int end;
  public final boolean isRtl;

  public BidiRun(int start, int end, boolean isRtl) {
    this.start = start;
    this.end = end;
    this.isRtl = isRtl;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BidiRun)) {
      return false;
    }
    BidiRun bidiRun = (BidiRun) obj;
    if (this.start != bidiRun.start) {
      return false;
    }
    if (this.end != bidiRun.end) {
      return false;
    }
    if (this.isRtl != bidiRun.isRtl) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // All three fields feed the hash, so runs that are equal under equals always get equal hashes.
    return Boolean.hashCode(this.isRtl) + MathUtils.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
  }

  @Override
  public final String toString() {
    // Produces text of the form BidiRun(start=0, end=5, isRtl=false).
    return Builder.start("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=")
        .append(this.isRtl)
        .append(")")
        .toString();
  }
}
