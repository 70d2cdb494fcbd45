// Stand-in for the Compose UI toolkit's Modifier under another renamed name.
package unnamed;

/**
 * The narrowest modifier type: every modifier object implements it, so a modifier returned as
 * UiModifier can be kept under any caller's name for the type (Modifier, hm2).
 */
public interface UiModifier extends hm2 {
}
