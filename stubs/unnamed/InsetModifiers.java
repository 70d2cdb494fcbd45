// Stand-in for the Compose foundation's Modifier.windowInsetsPadding under a renamed holder.
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    /** windowInsetsPadding(insets): the insets of the given kinds kept free around the content. */
    public static UiModifier windowInsetsPadding(Modifier modifier, int insetTypes) {
        return modifier.then(new InsetsPaddingElement(insetTypes));
    }
}
