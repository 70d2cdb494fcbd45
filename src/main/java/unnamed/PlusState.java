package unnamed;

/** The plus plan as the store offers it: its price, as the store writes it. */
public final class PlusState {
    public final String price;

    public PlusState(String price) {
        this.price = price;
    }
}
