/*
 * Supplies a height and a width as float values.
 */
package unnamed;

public interface FloatPairSource {
    float getHeight();

    float getWidth();
}
