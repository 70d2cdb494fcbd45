package unnamed;

/** The patterns already filtered, so a rule is not added twice. */
public final class FilteredList {
    public final oq2 filtered = new oq2();
}
