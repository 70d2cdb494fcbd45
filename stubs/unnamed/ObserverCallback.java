// Stand-in for the observed-reads block of a line-height node (kinds 0 and 1): reads the resolved
// typeface, so a change of it (a font that loaded) lays the node out again.
package unnamed;

import kotlin.Unit;

public final class ObserverCallback implements ContentLambda2 {
    public final TextLayoutNode node;
    public final byte kind;

    public ObserverCallback(TextLayoutNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TextParagraph paragraph = node.paragraph;
        if (paragraph != null) {
            paragraph.typeface.getValue();
        }
        return Unit.INSTANCE;
    }
}
