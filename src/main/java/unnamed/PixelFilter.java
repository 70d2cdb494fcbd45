package unnamed;

/**
 * One step of ColorFilters.applyFilters: each kind says how a pixel's red, green and blue (0..1)
 * change. The subclasses carry the step's values; applyFilters does the arithmetic.
 */
public abstract class PixelFilter {
}
