package unnamed;

/** Whether the app's screen is seen by the user (the activity started and not in picture-in-picture). */
public enum ScreenVisibility {
    VISIBLE,
    HIDDEN
}
