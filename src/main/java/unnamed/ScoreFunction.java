package unnamed;

/** An ordering given as a function of two items: negative, zero or positive, as a comparator's. */
public interface ScoreFunction {
    Object score(Object first, Object second);
}
