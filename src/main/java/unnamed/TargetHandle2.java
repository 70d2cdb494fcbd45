/*
 * Pairs a target, passed through checkNotNull before it is stored, with an index.
 */
package unnamed;

public final class TargetHandle2 {
  public final HandleTarget target;
  public final int index;

  public TargetHandle2(HandleTarget target, int i) {
    IrcMessageParser.checkNotNull(target);
    this.target = target;
    this.index = i;
  }
}
