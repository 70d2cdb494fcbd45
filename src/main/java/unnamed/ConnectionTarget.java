package unnamed;

/**
 * What an opened chat session is aimed at (a room or a thread in it); the screen keeps it in a
 * state beside the session.
 */
public interface ConnectionTarget {
}
