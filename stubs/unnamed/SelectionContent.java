// Stand-in for the Compose foundation's core text field measure policy: what the inner text
// field's layout node keeps to lay out its text (the field's state, selection manager, style,
// scope, text-layout callback, offset mapping and density). The stand-in places nothing on a
// screen, so the policy is data.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionContent implements MeasurePolicy {
    public final SelectionController state;
    public final TextFieldState manager;
    public final FieldStyle style;
    public final CoroutineScope scope;
    public final Callback onTextLayout;
    public final LayoutState layoutState;
    public final IndexMapper offsetMapping;
    public final Density density;
    public final EventBroadcaster events;
    public final int flags;

    public SelectionContent(SelectionController state, TextFieldState manager, FieldStyle style, CoroutineScope scope,
            Callback onTextLayout, LayoutState layoutState, IndexMapper offsetMapping, Density density,
            EventBroadcaster events, int flags) {
        this.state = state;
        this.manager = manager;
        this.style = style;
        this.scope = scope;
        this.onTextLayout = onTextLayout;
        this.layoutState = layoutState;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.events = events;
        this.flags = flags;
    }
}
