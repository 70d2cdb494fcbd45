/*
 * Single-argument callback whose behaviour is picked by kind: toggling a badge, switching tabs,
 * turning a link into a Uri, or mapping text-input coordinates to screen space. The receiver is a
 * StateCell for kinds 0 to 4 and a TextInputNode for kind 5. invoke casts both its argument and
 * the receiver according to kind.
 */
package unnamed;

public final class LegacyCallbackAdapter extends ic1 implements ChangeLambda
{
    public final byte kind;
    public final Object receiver;
    
    public LegacyCallbackAdapter(final TextInputNode node) {
        // The name and signature strings describe the target function to the superclass. This
        // constructor always yields kind 5.
        super(1, (Class)AppUtils2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 5;
        this.receiver = node;
    }
    
    public LegacyCallbackAdapter(final StateCell stateCell, final byte b) {
        // b picks the descriptor strings: 2 names select, 3 or 4 name tapBadge, and any other
        // value names openLink. Values outside 0 to 4 fall into the default branch of invoke,
        // which expects a TextInputNode receiver.
        super(1, (Class)AppUtils2.class, b == 2 ? "select" : ((b == 3 || b == 4) ? "tapBadge" : "openLink"), b == 2 ? "RootView$select(Landroidx/compose/runtime/MutableState;Lcom/jalnonex/plus/home/Tab;)V" : ((b == 3 || b == 4) ? "UserCardBody$tapBadge(Landroidx/compose/runtime/MutableState;Lcom/jalnonex/plus/chat/ui/UserCardModel$CardBadge;)V" : "ChatPaneView$openLink(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V"), 0);
        this.kind = b;
        this.receiver = stateCell;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 4: {
                final ChatBadge badge = (ChatBadge)o;
                final StateCell cell = (StateCell)this.receiver;
                final ChatBadge current = (ChatBadge)cell.getValue();
                // Tapping the badge already held clears the cell, and tapping another badge
                // replaces it. If a badge keyed "a" is held, a tap on "a" stores null and a tap on
                // "b" stores the new badge. With an empty cell, null is compared against the
                // tapped key, so the badge is stored.
                cell.setValue(Checks.areEqual((current != null) ? current.key() : null, badge.key()) ? null : badge);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ChatBadge badge = (ChatBadge)o;
                final StateCell cell = (StateCell)this.receiver;
                final ChatBadge current = (ChatBadge)cell.getValue();
                // Kind 3 toggles the badge the same way as kind 4.
                cell.setValue(Checks.areEqual((current != null) ? current.key() : null, badge.key()) ? null : badge);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final NavTab tab = (NavTab)o;
                final StateCell cell = (StateCell)this.receiver;
                final NavTab home = NavTab.home;
                // Selecting the home tab again while it is shown asks for a refresh
                if (tab == home && (NavTab)cell.getValue() == home) {
                    ((ChannelListViewModel)ChannelListViewModel.INSTANCE.getValue()).refresh();
                }
                else {
                    cell.setValue(tab);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final String link = (String)o;
                final StateCell cell = (StateCell)this.receiver;
                // Blank links are dropped, so the cell keeps its previous Uri.
                if (!StringChecks.isBlank(link)) {
                    cell.setValue(android.net.Uri.parse(link));
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final String link = (String)o;
                final StateCell cell = (StateCell)this.receiver;
                // Kind 0 parses the link the same way as kind 1.
                if (!StringChecks.isBlank(link)) {
                    cell.setValue(android.net.Uri.parse(link));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The matrix array is transformed in place. This only happens when the node has
                // coordinates that are still attached; otherwise the array is left unchanged.
                final float[] matrix = ((MatrixValue)o).values;
                final TextInputNode node = (TextInputNode)this.receiver;
                final Position position = (Position)node.coordinatesState.getValue();
                if (position != null) {
                    Position attached = null;
                    if (position.isAttached()) {
                        attached = position;
                    }
                    if (attached != null) {
                        attached.transformToScreen(matrix);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
