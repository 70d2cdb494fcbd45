// Stand-in for the Compose UI toolkit's ToggleableState.
package unnamed;

public enum ToggleValue {
    On,
    Off,
    Indeterminate
}
