/*
 * Captures eight values at construction and, when called through xb1.g, forwards them together
 * with the first argument (cast to tc1) to xw4.selectionHandle, returning vi4.a; the second
 * argument is only null-checked.
 */
package unnamed;

public final class ComposableCall implements xb1 {
  public final TimestampSource modifier;
  public final boolean isRemembered;
  public final Holder state;
  public final boolean isSkippable;
  public final long key;
  public final float weight;
  public final hm2 shape;
  public final byte flags;

  public ComposableCall(
      TimestampSource view,
      boolean direction,
      Holder channel,
      boolean list,
      long keyValue,
      float tag,
      hm2 fill,
      int tabId
  ) {
    modifier = view;
    isRemembered = direction;
    state = channel;
    isSkippable = list;
    key = keyValue;
    weight = tag;
    shape = fill;
    // The int is narrowed to a byte, so values above 127 wrap to negative.
    flags = (byte)tabId;
  }

  @Override
  public final Object g(Object a, Object b) {
    tc1 cache = (tc1)a;
    b.getClass();
    byte flags = this.flags;
    // Bit 0 is always set before eo1.T is applied.
    int flag = eo1.T(flags | 1);
    TimestampSource modifier = this.modifier;
    boolean isRemembered = this.isRemembered;
    Holder emptyBadgeInfo = this.state;
    boolean isSkippable = this.isSkippable;
    long key = this.key;
    float dpToPx = this.weight;
    hm2 shape = this.shape;
    xw4.selectionHandle(
        modifier, isRemembered, emptyBadgeInfo, isSkippable, key, dpToPx, shape, cache, flag
    );
    return vi4.a;
  }
}
