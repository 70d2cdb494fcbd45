package unnamed;

/** The stream presenter's statics as the compiled code reaches them before using the presenter; Clamp.getPresenter gives the one presenter. */
public final class PresenterCompanion {
}
