/*
 * Tests whether any NamePair among the values of the cache's userCache has a paintId (mode 0) or
 * badgeId (other modes) equal to the given name. The scan is linear and returns a Boolean. An
 * empty cache returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class NameMatcher implements ChangeLambda {

   /**
    * 0 compares paintId; any other value compares badgeId.
    */
   public final byte mode;

   public final SevenTvCosmeticsCache cache;

   public NameMatcher(final SevenTvCosmeticsCache kv, final byte b) {
      this.mode = b;
      this.cache = kv;
   }

   @Override
   public final Object test(final Object s) {
      final SevenTvCosmeticsCache qq = this.cache;
      final String name = (String) s;
      switch (this.mode) {
         case 0: {
            Collection collection = qq.userCache.values();
            // An empty collection breaks out to the final return false.
            if (!collection.isEmpty()) {
               Iterator iterator = collection.iterator();
               while (iterator.hasNext()) {
                  // areEqual accepts nulls, so a null name matches a pair whose paintId is null.
                  if (Intrinsics.areEqual(((NamePair) iterator.next()).paintId, name)) {
                     return true;
                  }
               }
               return false;
            }
            break;
         }
         default: {
            Collection collection2 = qq.userCache.values();
            if (!collection2.isEmpty()) {
               Iterator iterator2 = collection2.iterator();
               while (iterator2.hasNext()) {
                  if (Intrinsics.areEqual(((NamePair) iterator2.next()).badgeId, name)) {
                     return true;
                  }
               }
               return false;
            }
            break;
         }
      }
      return false;
   }
}
