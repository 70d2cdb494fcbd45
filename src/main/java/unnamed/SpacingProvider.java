/*
 * Supplies a horizontal and a vertical spacing value.
 */
package unnamed;

public interface SpacingProvider {

    HorizontalSpacing getHorizontal();

    VerticalSpacing getVertical();
}
