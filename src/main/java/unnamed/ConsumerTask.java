/*
 * Wraps a callback and one value as a no-argument task that, when run, hands the value to the
 * callback and yields Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConsumerTask implements ContentLambda2 {
   public final Callback consumer;
   public final PickedValue value;
   public final byte kind;

   public ConsumerTask(final Callback consumer, final PickedValue value, final byte kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.value = value;
   }

   @Override
   public Object invoke() {
      Object unit = Unit.INSTANCE;
      this.consumer.invoke(this.value);
      return unit;
   }
}
