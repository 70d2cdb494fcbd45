package unnamed;

/** What a points call hands its outcome to; ResumableCall keeps one across its suspension. */
public interface CallbackTarget {
}
