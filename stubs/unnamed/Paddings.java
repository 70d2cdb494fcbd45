// Stand-in for the Compose foundation's padding(horizontal, vertical) under another renamed holder.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier paddingAxes(Modifier modifier, float horizontal, float vertical) {
        return Layouts.paddingSymmetric(modifier, horizontal, vertical);
    }
}
