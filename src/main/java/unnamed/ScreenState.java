package unnamed;

/**
 * What a screen's state holder shows (ViewStateHolder.setState keeps it in a snapshot state, so
 * the screen reading it is composed again when it changes).
 */
public interface ScreenState {
}
