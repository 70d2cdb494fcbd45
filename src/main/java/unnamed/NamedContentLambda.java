/*
 * Composable content that renders one entry row for the emote from valueLazy. The row is flagged
 * when the name is in EmoteAnimator.animatedEffects and skipEnabled is false. The group is skipped
 * when the composer reports nothing to redraw.
 */
package unnamed;

import java.util.Set;

public final class NamedContentLambda implements ThreeArgFunction {

   public final String key;
   public final String name;
   public final boolean skipEnabled;
   public final ChangeLambda content;
   public final LazyValue valueLazy;

   public NamedContentLambda(final String key, final String name, final boolean skipEnabled, final ChangeLambda content, final LazyValue valueLazy) {
      this.key = key;
      this.name = name;
      this.skipEnabled = skipEnabled;
      this.content = content;
      this.valueLazy = valueLazy;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      ComposeContext m = (ComposeContext) composer;
      int i = (Integer) changed;
      // The second argument is false only when bit 4 is set and bit 0 is clear; 16 gives false and
      // 17 gives true.
      if (m.changed(i & 1, (i & 0x11) != 16)) {
         // The lazy value is read only when the row is actually composed.
         Emote emote = (Emote) this.valueLazy.getValue();
         Set flaggedNames = EmoteAnimator.animatedEffects;
         String name = this.name;
         // Example: a name in the set with skipEnabled true is not flagged.
         boolean flagged = flaggedNames.contains(name) && !this.skipEnabled;
         EntryRows.entryRow(emote, this.key, name, flagged, false, this.content, m, 24576);
      } else {
         m.skipCurrentGroup();
      }
      return UnitResult.INSTANCE;
   }
}
