/*
 * Describes a text node as a value. equals and hashCode compare these settings, create copies them
 * into a new NodeImpl, and update pushes them into an existing NodeImpl. update sends the values
 * through the node's ModifierState and collects change flags into applyChanges. It then moves the
 * selection controller's attach state when the node is attached, stores the new controller, and
 * invalidates the node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NodeElement2 extends NodeFactory {
    public final AnnotatedString scope;
    public final Constraints constraints;
    public final Density density;
    public final Callback content;
    public final int minLines, maxLines;
    public final List options;
    public final Callback placeholder;
    public final TextSelectionController state;
    public final ChatData data;

    public NodeElement2(AnnotatedString scope, Constraints constraints, Density density, Callback content, int minLines, int maxLines, List options, Callback placeholder, TextSelectionController state, ChatData data) {
        this.scope = scope;
        this.constraints = constraints;
        this.density = density;
        this.content = content;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.options = options;
        this.placeholder = placeholder;
        this.state = state;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement2)) return false;
        NodeElement2 my = this;
        NodeElement2 o = (NodeElement2) other;
        // Value fields go through areEqual, which accepts nulls, while the content and placeholder
        // callbacks below count as equal only when they are the same instance.
        if (Intrinsics.areEqual(my.scope, o.scope) &&
            Intrinsics.areEqual(my.constraints, o.constraints) &&
            Intrinsics.areEqual(my.options, o.options) &&
            Intrinsics.areEqual(my.density, o.density) &&
            Intrinsics.areEqual(my.data, o.data)) {}
        else return false;
        if (my.content != o.content) return false;
        if (my.minLines != o.minLines) return false;
        if (my.maxLines != o.maxLines) return false;
        if (my.placeholder != o.placeholder) return false;
        return Intrinsics.areEqual(my.state, o.state);
    }

    @Override
    public final int hashCode() {
        NodeElement2 my = this;
        int r = 0;
        // scope, constraints and density must be non-null here, unlike the later fields, which
        // hash to 0 when null.
        r = r * 31 + my.scope.hashCode();
        r = r * 31 + my.constraints.hashCode();
        r = r * 31 + my.density.hashCode();
        Callback content = my.content;
        r = r * 31 + (content != null ? content.hashCode() : 0);
        r = r * 31 + Integer.hashCode(my.minLines);
        // The fixed 1231 and 1 terms are added on every call, so they never change which elements
        // hash alike.
        r = r * 31 + 1231;
        r = r * 31 + my.maxLines;
        r = r * 31 + 1;
        List options = my.options;
        r = r * 31 + (options != null ? options.hashCode() : 0);
        Callback placeholder = my.placeholder;
        r = r * 31 + (placeholder != null ? placeholder.hashCode() : 0);
        TextSelectionController state = my.state;
        r = r * 31 + (state != null ? state.hashCode() : 0);
        ChatData data = my.data;
        r = r * 31 + (data != null ? data.hashCode() : 0);
        return r * 31;
    }

    @Override
    public final Node create() {
        TextSelectionController state = this.state;
        ChatData data = this.data;
        AnnotatedString scope = this.scope;
        Constraints constraints = this.constraints;
        Density density = this.density;
        Callback content = this.content;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        List options = this.options;
        Callback placeholder = this.placeholder;
        return (new NodeImpl(scope, constraints, density, content, minLines, maxLines, options, placeholder, state, data));
    }

    @Override
    public final void update(Node node) {
        NodeImpl impl = (NodeImpl) node;
        ModifierState modifierState = impl.delegate;
        boolean styleChanged = false;

        Constraints current = modifierState.constraints;
        Constraints constraints = this.constraints;
        // styleChanged is true only for a different constraints object whose style differs in
        // layout; the same instance, or a style with the same layout, keeps it false.
        if (constraints != current && !constraints.style.hasSameLayout(current.style)) {
            styleChanged = true;
        }

        // Each update call stores the new values and returns whether anything changed, and all
        // four flags go to applyChanges together.
        boolean scopeChanged = modifierState.updateScope(this.scope);
        boolean layoutChanged = impl.delegate.updateLayout(constraints, this.options, this.maxLines, this.density, this.minLines, this.data);
        Callback content = this.content;
        Callback placeholder = this.placeholder;
        TextSelectionController state = this.state;
        modifierState.applyChanges(styleChanged, scopeChanged, layoutChanged, modifierState.updateCallbacks(content, placeholder, state, null));
        // The old controller is detached and the new one attached only while the node is attached
        // and the controller really differs; otherwise only the stored reference changes below.
        if (impl.isAttached && !Intrinsics.areEqual(state, impl.state)) {
            TextSelectionController previous = impl.state;
            if (previous != null) {
                previous.onDetach();
            }

            if (state != null) {
                state.onAttach();
            }
        }

        if (state != null) {
            Scope nodeScope = impl.currentScope();
            // The controller's config is replaced by a copy that carries the node's current scope,
            // and this happens on every update, not only when the controller changes.
            state.config = Job2.copyWith(state.config, null, null, nodeScope, 3);
        }

        // This is stored only after the comparison above, which needs the previous controller.
        impl.state = state;
        DelayedTask.invalidateNode(impl);
    }
}
