/*
 * Merges any number of flows through kotlinx's ChannelLimitedFlowMerge, with suspending buffer
 * overflow and an empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge;

public abstract class FlowMerger {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      // The configured concurrency is read, but the field keeps 0.
      SystemPropertyUtils.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

   public static final ChannelLimitedFlowMerge merge(Flow... flows) {
      Iterable sources;
      // With no flows, the merge runs over ColorDefaults.EMPTY instead of an empty array wrapper.
      if (flows.length == 0) {
         sources = ColorDefaults.EMPTY;
      } else {
         sources = new FlowIterable(flows, (byte)0);
      }

      BufferOverflow overflow = BufferOverflow.SUSPEND;
      EmptyCoroutineContext transform = EmptyCoroutineContext.INSTANCE;
      return new ChannelLimitedFlowMerge(sources, transform, -2, overflow);
   }
}
