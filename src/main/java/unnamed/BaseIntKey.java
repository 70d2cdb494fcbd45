package unnamed;

/**
 * A key made of one int; IntKey adds nothing to it.
 */
public class BaseIntKey {
    public final int value;

    public BaseIntKey(int value) {
        this.value = value;
    }
}
