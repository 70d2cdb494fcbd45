// Stand-in for the Compose UI toolkit's PlatformTextInputModifierNode: a modifier node that may
// start a platform text-input session for its layout node (establishTextInputSession).
package unnamed;

public abstract class PrivateRoot extends Node {
    // The node itself (its node field, attachment and layout node) is all the session start reads.
}
