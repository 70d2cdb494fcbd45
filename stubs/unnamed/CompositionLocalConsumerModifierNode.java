// Stand-in for the Compose UI toolkit's CompositionLocalConsumerModifierNode: a modifier node that
// reads composition locals, so it is invalidated when its layout node's locals change.
package unnamed;

public interface CompositionLocalConsumerModifierNode {
}
