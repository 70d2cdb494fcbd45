/*
 * Single-method mapping from an input fraction to a transformed float.
 */
package unnamed;

public interface FloatEasing {

    float transform(float fraction);
}
