/*
 * Forwards a single loader outcome to the delegate and then shuts down the executor, whether the
 * delegate returns normally or throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends LoaderCallback {

   public final LoaderCallback delegate;

   public final ThreadPoolExecutor executor;

   public ExecutorShutdownCallback( LoaderCallback hdl,  ThreadPoolExecutor executorService) {
      super((byte) 26);
      this.delegate = hdl;
      this.executor = executorService;
   }

   @Override
   public final void onFailure( Throwable throwable) {
      ThreadPoolExecutor executorService = this.executor;
      try {
         this.delegate.onFailure(throwable);
      } finally {
         // Shutdown sits in finally, so it runs even when the delegate throws; the exception still
         // propagates.
         executorService.shutdown();
      }
   }

   @Override
   public final void onSuccess( EmojiMetadata value) {
      ThreadPoolExecutor executorService = this.executor;
      try {
         this.delegate.onSuccess(value);
      } finally {
         executorService.shutdown();
      }
   }
}
