/*
 * A composable content function that emits one layout node for a selection-aware text field and
 * then draws selection handles and a cursor. When the composer needs it to run, it builds a
 * SelectionContent from the stored fields and creates or reuses the node. It writes the node's
 * values, then uses the selection controller's handle state, its coordinates and the enabled flag
 * to decide whether handles and the cursor appear. Otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function2 {
    public final TextFieldState navigator;
    public final SelectionController backStack;
    public final boolean enabled;
    public final FieldStyle modifiers;
    public final CoroutineScope scope;
    public final Callback callback;
    public final LayoutState state;
    public final IndexMapper options;
    public final Density onExit;
    public final EventBroadcaster theme;
    public final int flags;

    public ScreenContentLambda(TextFieldState navigator, SelectionController backStack, boolean enabled, FieldStyle modifiers, CoroutineScope scope, Callback callback, LayoutState state, IndexMapper options, Density onExit, EventBroadcaster theme, int flags) {
        this.navigator = navigator;
        this.backStack = backStack;
        this.enabled = enabled;
        this.modifiers = modifiers;
        this.scope = scope;
        this.callback = callback;
        this.state = state;
        this.options = options;
        this.onExit = onExit;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intFlags = ((Integer) changed).intValue();
        boolean isDisabled = true;
        // Example: changed 2 passes 0 and false, so the composer may skip; changed 3 passes 1 and
        // true.
        if (composer2.shouldExecute(intFlags & 1, (intFlags & 3) != 2)) {
            var screen = new SelectionContent(backStack, navigator, modifiers, scope, callback, state, options, onExit, theme, flags);
            // The compound key hash is folded to an int with Long.hashCode before being stored on
            // the node.
            int composerId = Long.hashCode(composer2.compoundKeyHash);
            LocalMap state = composer2.getCurrentCompositionLocalMap();
            Modifier compositeKeyHashCode = ColorMath.materializeModifier(composer2, EmptyModifier.INSTANCE);
            ColumnScopeInstance.companion.getClass();
            composer2.startReusableNode();
            // While inserting, a new node is made from the factory; on recomposition the existing
            // node is reused.
            if (composer2.inserting) {
                composer2.createNode(ChatMessage.nodeFactory);
            } else {
                composer2.useNode();
            }

            // The values and the empty group are written in a fixed order that has to match on
            // every composition.
            ComposeHelpers.updateComposerValue(TwitchApi.sharedPolicy, composer2, screen);
            ComposeHelpers.updateComposerValue(TwitchApi.stateListPolicy, composer2, state);
            ComposeHelpers.updateComposerValue(TwitchApi.mutablePolicy, composer2, Integer.valueOf(composerId));
            ComposeHelpers.recordEmptyGroup(composer2);
            ComposeHelpers.updateComposerValue(TwitchApi.rangeSpanPolicy, composer2, compositeKeyHashCode);
            // Closes the node opened by startReusableNode.
            composer2.end(true);

            var selectionState = backStack.getHandleState();
            var noneState = HandleState.None;

            boolean renderSelection = false;
            boolean enableSelection = this.enabled;
            // Handles show only when the handle state is not None, the coordinates exist and are
            // attached, and the field is enabled.
            if (selectionState != noneState && backStack.getCoordinates() != null) {

                var isSelectable = backStack.getCoordinates();
                isSelectable.getClass();
                if (isSelectable.isAttached() && enableSelection) {
                    // isDisabled is always true at this point, so this sets renderSelection to
                    // true.
                    renderSelection = isDisabled;
                }
            }
            ChatUiUtils.renderSelectionHandles(navigator, renderSelection, composer2, 0);

            var currentSelectionState = backStack.getHandleState();
            var cursorState = HandleState.Cursor;

            // The cursor is drawn only in the Cursor handle state of an enabled field. Each branch
            // opens a replace group with its own key, so the two cases stay distinct in the
            // composition.
            if (currentSelectionState == cursorState && enableSelection) {
                composer2.startReplaceGroup(-713510518);
                ChatUiUtils.renderCursor(navigator, composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-713433638);
                composer2.end(false);
            }
        } else {
            // With no change, the node, handles and cursor stay as last composed.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
