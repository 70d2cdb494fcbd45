/*
 * Lists three gradient kinds: linear, radial and url.
 */
package unnamed;

public enum GradientType {
    linear,
    radial,
    url
}
