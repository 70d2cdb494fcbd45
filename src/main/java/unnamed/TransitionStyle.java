/*
 * Lists four transition styles: none, slide, spin and pulse.
 */
package unnamed;

public enum TransitionStyle {
    none,
    slide,
    spin,
    pulse;
}
