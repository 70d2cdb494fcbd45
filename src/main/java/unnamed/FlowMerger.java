package unnamed;

public abstract class FlowMerger {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      // The configured concurrency is read, but the field keeps 0.
      SystemPropertyUtils.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

   public static final MergedFlow merge(FlowSource... flows) {
      Iterable sources;
      // With no sources, the shared EMPTY iterable is used instead of wrapping an empty array.
      if (flows.length == 0) {
         sources = ColorDefaults.EMPTY;
      } else {
         sources = new FlowIterable(flows, (byte)0);
      }

      OverflowStrategy overflow = OverflowStrategy.SUSPEND;
      Transforms transform = Transforms.IDENTITY;
      return new MergedFlow(sources, transform, -2, overflow);
   }
}
