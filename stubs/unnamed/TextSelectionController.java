// Stand-in for the Compose foundation's SelectionController of a selectable text: registered with
// the selection while its node is attached, and the text's selection params (config).
package unnamed;

public final class TextSelectionController {
    /** True while a node showing the text is attached (onRemembered until onForgotten). */
    public boolean attached;
    public Job2 config = new Job2(null, null, null);

    public void onAttach() {
        attached = true;
    }

    public void onDetach() {
        attached = false;
    }
}
