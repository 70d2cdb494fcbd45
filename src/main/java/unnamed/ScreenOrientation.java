/*
 * Lists three screen orientation choices: free, landscape and portraitHold.
 */
package unnamed;

public enum ScreenOrientation {
    free,
    landscape,
    portraitHold;

   private ScreenOrientation() {
   }
}
