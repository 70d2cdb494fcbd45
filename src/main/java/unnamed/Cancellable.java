package unnamed;

/**
 * A pending piece of work that its owner either drops (cancel) or declares finished (complete).
 */
public interface Cancellable {
    void cancel();

    void complete();
}
