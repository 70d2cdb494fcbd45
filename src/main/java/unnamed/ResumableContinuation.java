/*
 * Continuation frame for FileUploader.fetchUploadLimits, holding the channel, iterator, last
 * result and label across suspensions. Each resumption stores the result, flags the label and
 * calls fetchUploadLimits again with this same frame.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ResumableContinuation extends ContinuationImpl {
   public final FileUploader owner;
   public Channel channel;
   public ChannelIterator iterator;
   public Object result;
   /**
    * Resume point for fetchUploadLimits; the sign bit is set on each resumption.
    */
   public int label;

   public ResumableContinuation(FileUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Re-enters the suspending method with this frame so it continues from the saved label.
      return this.owner.fetchUploadLimits(this);
   }
}
