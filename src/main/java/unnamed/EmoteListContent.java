/*
 * Renders one entry of a lazy list of streams inside a padded box layout node, working out from
 * the caller's change bits and the index whether the entry needs drawing or can be skipped.
 */
package unnamed;

import java.util.ArrayList;

public final class EmoteListContent implements ComposeFunction4 {
   public final ArrayList items;
   public final float spacing;

   public EmoteListContent(ArrayList items, float spacing) {
      this.items = items;
      this.spacing = spacing;
   }

   @Override
   public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LayoutItemScope scope = (LayoutItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When the caller supplied no scope bits (mask 6), the composer is asked: 4 means the scope
      // changed, 2 means it did not.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Likewise for the index in mask 0x30: 32 means changed, 16 means unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      // Skipping is only possible when dirty masked with 0x93 equals 146, that is both unchanged
      // bits (2 and 16) and bit 128 set with bit 1 clear.
      if (composer.shouldRender(dirty & 1, (dirty & 0x93) != 146)) {
         Stream item = (Stream) this.items.get(index);
         composer.startGroup(-1037915700);
         UiModifier modifier = Layouts.padding(ModifierCompanion.INSTANCE, this.spacing);
         MeasurePolicy policy = BoxMeasurePolicy.of(Alignments.TopStart, false);
         int keyHash = Long.hashCode(composer.compoundKey);
         LocalValues locals = composer.currentLocals();
         UiModifier materialized = ComposedModifierKt.materialize(composer, modifier);
         composer.startNode();
         // A new layout node is created while inserting; otherwise the existing node at this
         // position is reused, then policy, locals, key hash and modifier are written into it.
         if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            composer.reuseNode();
         }

         ComposeUpdater.I(ComposeUpdater.setPolicy, composer, policy);
         ComposeUpdater.I(ComposeUpdater.setLocals, composer, locals);
         Integer boxedHash = keyHash;
         ComposeUpdater.I(ComposeUpdater.setKeyHash, composer, boxedHash);
         ComposeUpdater.E(composer);
         ComposeUpdater.I(ComposeUpdater.setModifier, composer, materialized);
         // The row is drawn inside the box node, and the two endGroup calls close the node and
         // then the group opened above.
         ChannelFollowKt.ChannelItemRow(item, null, composer, 8, 2);
         composer.endGroup(true);
         composer.endGroup(false);
      } else {
         composer.skipGroup();
      }

      return UnitValue.INSTANCE;
   }
}
