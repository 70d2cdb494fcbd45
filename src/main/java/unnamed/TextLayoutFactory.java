/*
 * Creates a text layout object for a packed size, layout direction and density.
 */
package unnamed;

public interface TextLayoutFactory {
   IrcMessageParser create(long size, LayoutDirection layoutDirection, Density density);
}
