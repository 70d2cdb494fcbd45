/*
 * Holds the arguments for one media item and, when invoked with a composer, renders that item
 * through renderMediaItem. It serves as a re-invocable composable body that forwards the stored
 * flags after passing them through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class MediaItemContent implements SuspendFunction {

   public final Modifier modifier;


   public final String url;
   public final String name;
   public final String caption;
   public final int flags;
   public final boolean enabled;

   public MediaItemContent(String url, String name, String caption, boolean enabled, Modifier modifier, int flags) {
      this.url = url;
      this.name = name;
      this.caption = caption;
      this.enabled = enabled;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // Bit 1 is forced on in the stored flags before they pass through updateChangedFlags.
      ChatUiUtils.renderMediaItem(url, name, caption, enabled, modifier, composer, Ints.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
