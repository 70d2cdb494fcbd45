package unnamed;

/** How an image background fills its box: cropped to cover it, repeated, or stretched. */
public enum FitMode {
    cover,
    tile,
    stretch
}
