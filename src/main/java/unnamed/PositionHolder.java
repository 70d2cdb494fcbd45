package unnamed;

/**
 * Where a laid-out node last was: its coordinates, set each time it is placed, null before.
 */
public class PositionHolder {
    public Position position;
}
