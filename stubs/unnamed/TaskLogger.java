// Stand-in for OkHttp's TaskLogger: the task runner's FINE log lines and their duration format; the
// same renamed holder serves the text range packing, Compose's Image(bitmap) and a lazy list's
// scroll to an item, and SelectionContainer.
package unnamed;

import java.util.logging.Logger;

public final class TaskLogger {
    /**
     * SelectionContainer(modifier, content): the text inside may be selected and copied; with no
     * pointer here the content is composed in place.
     */
    public static void Container(Modifier modifier, ta0 content, tc1 composer, int changed) {
        composer.e0(-1372946390);
        content.g(composer, Integer.valueOf(changed >> 3 & 0xe));
        composer.r(false);
    }

    /**
     * Image(bitmap, contentDescription, modifier, colorFilter)$default: one node showing the bitmap;
     * the colour filter only tints pixels, which are not drawn here.
     */
    public static void image(ImageBitmapRef bitmap, String contentDescription, Modifier modifier, Object colorFilter,
            UiComposer composer, int changed, int defaults) {
        Images.image(bitmap, contentDescription, modifier, null, composer, changed, defaults);
    }

    /**
     * TextRange(start, end) packed into one long, as the text toolkit keeps it: start in the high
     * 32 bits, end in the low; the same renamed holder serves the text field's selection.
     */
    public static long range(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Logs "lane message: task", the message padded so task names line up. */
    public static void log(Logger logger, QueuedTask task, TaskLane lane, String message) {
        logger.fine(lane + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** Nanoseconds rounded to µs, ms or s, right-aligned in six columns. */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999500000L) {
            s = (ns - 500000000L) / 1000000000L + " s ";
        } else if (ns <= -999500L) {
            s = (ns - 500000L) / 1000000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1000L + " µs";
        } else if (ns < 999500L) {
            s = (ns + 500L) / 1000L + " µs";
        } else if (ns < 999500000L) {
            s = (ns + 500000L) / 1000000L + " ms";
        } else {
            s = (ns + 500000000L) / 1000000000L + " s ";
        }
        return String.format("%6s", s);
    }

    /**
     * ConfirmDialog(onConfirm, onDismiss): a question with a confirm and a cancel button; confirm
     * runs onConfirm, then both close the dialog through onDismiss.
     */
    public static void ConfirmDialog(hb1 onConfirm, hb1 onDismiss, tc1 composer, int changed) {
        composer.e0(-1081362447);
        Layouts.start(composer, Widgets.surface(Layouts.padding(ModifierCompanion.INSTANCE, 16.0F), Tone.field, 0.0F, 14), ColumnMeasurePolicy.DEFAULT);
        AppTextKt.AppText(Strings.localized("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0442\u0432\u0435\u0442?"),
                Theme.textStyle(15.0F, 600), Theme.TEXT_PRIMARY, null, 0.0F, 0, composer, 0, 24);
        Widgets.button(() -> {
            onConfirm.a();
            onDismiss.a();
            return kotlin.Unit.INSTANCE;
        }, null, Tone.primary, true, true, null, AccountSheets.label("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c"), composer, 0, 38);
        Widgets.button(() -> {
            onDismiss.a();
            return kotlin.Unit.INSTANCE;
        }, null, Tone.field, true, true, null, AccountSheets.label("\u041e\u0442\u043c\u0435\u043d\u0430"), composer, 0, 38);
        Layouts.end(composer);
        composer.r(false);
    }

    /**
     * boundsInWindow of a laid-out node: its rectangle on the screen. clip would cut it to its
     * parents' bounds, which the stand-in does not keep.
     */
    public static Bounds boundsOf(Position position, boolean clip) {
        long topLeft = position.localToScreen(0L);
        long size = position.getSize();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** A card of a list (the program's own composable under this holder): title and line; a tap runs onClick. */
    public static void e(CardModel model, ContentLambda2 onClick, Composer composer, int changed) {
        CardViews.titledRow(model.title, model.subtitle, ModifierCompanion.INSTANCE, onClick, composer);
    }

    /** findRootCoordinates: the coordinates of the root above the given ones. */
    public static Playback measurerFor(Playback coordinates) {
        LayoutNode root = coordinates.layoutNode.owner();
        return root != null ? new Playback(root) : coordinates;
    }

    /**
     * LazyLayoutScrollScope.animateScrollToItem(index, teleport distance, density): with nothing
     * measured or drawn here there are no frames to animate through, so the list goes to the item.
     */
    public static void execute(MeasureAction scope, int index, int teleportDistance, on0 density) {
        scope.snapToItem(index, 0);
    }

    /**
     * The suspending form of execute, re-entered by its continuation (ExecuteContinuation): with no
     * frames to suspend on, the list goes to the item at once and the call completes.
     */
    public static Object execute(MeasureAction scope, int index, int teleportDistance, on0 density,
            kotlin.coroutines.Continuation continuation) {
        if (scope != null) {
            execute(scope, index, teleportDistance, density);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** traverseAncestors(key): the nodes with that traverse key above node, while visitor answers true. */
    public static void traverseAncestors(Node node, Object key, Callback visitor) {
        TraversalUtils.traverse(node, key, visitor);
    }

    /**
     * traverseDescendants(key): the nodes with that traverse key below node (later in its own
     * chain, then the layout nodes below, depth first); the visitor answers with a TraversalAction.
     */
    public static void traverseDescendants(Node node, Object key, Callback visitor) {
        for (Node n = node.child; n != null; n = n.child) {
            if (n instanceof ContextKey && key.equals(((ContextKey) n).getTraverseKey())) {
                Object action = visitor.invoke(n);
                if (action != TraversalAction.ContinueTraversal) {
                    return;
                }
            }
        }
        if (node.layoutNode != null) {
            visitKeyed(new java.util.ArrayList<>(node.layoutNode.children), key, visitor);
        }
    }

    // Depth first over the layout nodes; false once the visitor cancels the walk.
    private static boolean visitKeyed(java.util.ArrayList<LayoutNode> nodes, Object key, Callback visitor) {
        for (LayoutNode layoutNode : nodes) {
            boolean skip = false;
            for (Node n = layoutNode.head; n != null; n = n.child) {
                if (n instanceof ContextKey && key.equals(((ContextKey) n).getTraverseKey())) {
                    Object action = visitor.invoke(n);
                    if (action == TraversalAction.CancelTraversal) {
                        return false;
                    }
                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                        skip = true;
                        break;
                    }
                }
            }
            if (!skip && !visitKeyed(new java.util.ArrayList<>(layoutNode.children), key, visitor)) {
                return false;
            }
        }
        return true;
    }

    /** range under the name the cursor updates pack a TextRange by. */
    public static long packRange(int start, int end) {
        return range(start, end);
    }

    /** The current time in seconds on the client clock the mirror's deadlines use. */
    public static double currentTimeSeconds() {
        return ClientClock.clientTime();
    }
}
