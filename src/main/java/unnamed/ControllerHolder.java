package unnamed;

/** The controller an effect made, kept so its end can release it. */
public final class ControllerHolder {
    public Controller controller;
}
