/*
 * Measure policy that copies layout direction, density and font scale from the incoming scope into
 * the node's scope, then runs the wrapped policy. It resets a pass counter on the node before the
 * call and reads it back afterwards into the MeasuredLayout.
 */
package unnamed;

import java.util.List;

public final class MeasureWrapper extends UnsupportedMeasurePolicy {
    public final LayoutNode node;
    public final SuspendFunction measurePolicy;

    public MeasureWrapper(LayoutNode node, SuspendFunction measurePolicy, String debugName) {
        super(debugName);
        this.node = node;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public SessionSource measure(MeasureScope scope, List measurables, long constraints) {
        final LayoutNode node = this.node;
        final MeasureScopeImpl scope2 = node.scope;
        scope2.layoutDirection = scope.getLayoutDirection();
        scope2.density = scope.getDensity();
        scope2.fontScale = scope.getFontScale();
        final boolean lookingAhead = scope.isLookingAhead();
        final SuspendFunction measurePolicy = this.measurePolicy;
        // Only a normal pass under a root that has a lookahead root uses the node's lookahead
        // scope and lookaheadPass, tagged 0; every other case uses the node's own scope and
        // measurePass, tagged 1.
        if (!lookingAhead && node.root.lookaheadRoot != null) {
            node.lookaheadPass = 0;
            final SessionSource ba = (SessionSource) measurePolicy.invoke(node.lookaheadScope, new ConstraintMath(constraints));
            final int lookaheadPass = node.lookaheadPass;
            return new MeasuredLayout(ba, node, lookaheadPass, ba, (byte) 0);
        }
        node.measurePass = 0;
        final SessionSource ba2 = (SessionSource) measurePolicy.invoke(scope2, new ConstraintMath(constraints));
        final int measurePass = node.measurePass;
        return new MeasuredLayout(ba2, node, measurePass, ba2, (byte) 1);
    }
}
