/*
 * On each frame, passes the frame time to the mapper and hands its result to the target.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
  public final lu target;
  public final jb1 mapper;

  public FrameCallbackAdapter(final lu target, ub scheduler, final jb1 transform) {
    this.target = target;
    this.mapper = transform;
  }

  @Override
  public final void doFrame(long l) {
    Object bridgeResult;
    try {
      bridgeResult = mapper.b(l);
    } catch (Throwable throwable) {
      tj3 failure = new tj3(throwable);
      bridgeResult = failure;
    }

    target.h(bridgeResult);
  }
}
