/*
 * Runnable with an empty run that records an exclusive owner thread through
 * AbstractOwnableSynchronizer and prints as its wrapped state.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
   public final oe4 state;

   public OwnedRunnable(oe4 state) {
      this.state = state;
   }

   /**
    * Public wrapper because setExclusiveOwnerThread is protected.
    */
   public final void setOwnerThread(Thread thread) {
      super.setExclusiveOwnerThread(thread);
   }

   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return this.state.toString();
   }
}
