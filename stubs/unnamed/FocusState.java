// Stand-in for the Compose UI toolkit's FocusStateImpl: a focus target is focused (Active), holds
// the focused node below it (ActiveParent), holds focus against moves (Captured), or none.
package unnamed;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
