// Stand-in for what a screen reader or a UI test does on the Compose toolkit's node tree: lists the
// texts a composed tree shows and presses, long-presses or types on the node that shows a text (or
// an icon or an image).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeReader {
    private TreeReader() {
    }

    /** The texts under root in the order they are composed (depth first, parents before children). */
    public static List<String> texts(LayoutNode root) {
        ArrayList<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(LayoutNode node, List<String> out) {
        for (Node modifierNode : node.nodes) {
            if (modifierNode instanceof TextNode && ((TextNode) modifierNode).text != null) {
                out.add(((TextNode) modifierNode).text);
            }
        }
        for (LayoutNode child : node.children) {
            collect(child, out);
        }
    }

    /** The first layout node under root (depth first) that shows exactly text, or null. */
    public static LayoutNode findText(LayoutNode root, String text) {
        for (Node modifierNode : root.nodes) {
            if (modifierNode instanceof TextNode && text.equals(((TextNode) modifierNode).text)) {
                return root;
            }
        }
        for (LayoutNode child : root.children) {
            LayoutNode found = findText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The clickable that takes a tap on the node showing text: the node's own, or its nearest
     * ancestor's, as a tap on a button's label reaches the button. Null when there is none.
     */
    public static ClickableNode findClickable(LayoutNode root, String text) {
        for (LayoutNode node = findText(root, text); node != null; node = node.parent) {
            ClickableNode clickable = node.nodeOf(ClickableNode.class);
            if (clickable != null) {
                return clickable;
            }
        }
        return null;
    }

    /** Taps the last node (depth first) that shows the text: true when a clickable took the tap. */
    public static boolean clickLast(LayoutNode root, String text) {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            if (findText(root.children.get(i), text) != null) {
                return clickLast(root.children.get(i), text);
            }
        }
        return click(root, text);
    }

    /** Taps the text: true when a clickable took the tap. */
    public static boolean click(LayoutNode root, String text) {
        ClickableNode clickable = findClickable(root, text);
        return clickable != null && clickable.performClick();
    }

    /** The icon's name, the image's address or a bitmap's description that the node draws, or null. */
    static String picture(LayoutNode node) {
        for (Node modifierNode : node.nodes) {
            if (modifierNode.element instanceof IconElement) {
                return ((IconElement) modifierNode.element).name;
            }
            if (modifierNode.element instanceof UrlImageElement) {
                return ((UrlImageElement) modifierNode.element).url;
            }
            if (modifierNode.element instanceof ImageElement) {
                return ((ImageElement) modifierNode.element).contentDescription;
            }
        }
        return null;
    }

    /**
     * Taps the first icon of that name or image at that address (depth first), as a tap on it
     * reaches the nearest clickable around it: true when one took the tap.
     */
    public static boolean clickPicture(LayoutNode root, String picture) {
        if (picture.equals(picture(root))) {
            for (LayoutNode node = root; node != null; node = node.parent) {
                ClickableNode clickable = node.nodeOf(ClickableNode.class);
                if (clickable != null) {
                    return clickable.performClick();
                }
            }
            return false;
        }
        for (LayoutNode child : root.children) {
            if (clickPicture(child, picture)) {
                return true;
            }
        }
        return false;
    }

    /** Long-presses the text: true when a clickable with a long-click handler took it. */
    public static boolean longClick(LayoutNode root, String text) {
        for (LayoutNode node = findText(root, text); node != null; node = node.parent) {
            ClickableNode clickable = node.nodeOf(ClickableNode.class);
            if (clickable != null && clickable.onLongClick != null) {
                return clickable.performLongClick();
            }
        }
        return false;
    }

    /** Types value into the first input now showing current (a label showing it too is passed by): true when one took it. */
    public static boolean type(LayoutNode root, String current, String value) {
        for (Node modifierNode : root.nodes) {
            if (modifierNode instanceof TextNode && current.equals(((TextNode) modifierNode).text) && ((TextNode) modifierNode).type(value)) {
                return true;
            }
        }
        for (LayoutNode child : root.children) {
            if (type(child, current, value)) {
                return true;
            }
        }
        return false;
    }

    /** Presses the keyboard's action key of the input now showing current: true when it has one. */
    public static boolean imeAction(LayoutNode root, String current) {
        LayoutNode node = findText(root, current);
        if (node == null) {
            return false;
        }
        for (Node modifierNode : node.nodes) {
            if (modifierNode instanceof TextNode && ((TextNode) modifierNode).imeAction()) {
                return true;
            }
        }
        return false;
    }

    /** The tree as indented lines, one a layout node, with its texts and handlers; for a run to print. */
    public static String dump(LayoutNode root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append("node");
        for (Node modifierNode : node.nodes) {
            if (modifierNode instanceof TextNode) {
                out.append(" text=\"").append(((TextNode) modifierNode).text).append('"');
                if (((TextNode) modifierNode).onValueChange != null) {
                    out.append(" [input]");
                }
            } else if (modifierNode.element instanceof IconElement || modifierNode.element instanceof UrlImageElement
                    || modifierNode.element instanceof ImageElement) {
                out.append(" picture=").append(picture(node));
            } else if (modifierNode instanceof ClickableNode) {
                out.append(((ClickableNode) modifierNode).onLongClick != null ? " [click, long click]" : " [click]");
            }
        }
        out.append('\n');
        for (LayoutNode child : node.children) {
            dump(child, depth + 1, out);
        }
    }
}
