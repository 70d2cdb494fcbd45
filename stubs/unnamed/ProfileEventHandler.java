// Stand-in for the Compose UI toolkit's SemanticsModifierNode under a renamed name: a node that
// writes its semantics properties when asked.
package unnamed;

public interface ProfileEventHandler {
    void onProfileEvent(ProfileEvent event);
}
