// Stand-in for the Compose UI toolkit's MeasureScope: the receiver of a measure pass, with its
// density, layout direction and whether the pass is a lookahead one.
package unnamed;

public interface MeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();
}
