// Stand-in for the Compose UI window-insets values of one type: the current insets (firstValue) and
// those ignoring visibility (secondValue), packed as four 16-bit sides (-1 for none), whether the
// type is visible, and while it animates the source and target insets with their rulers.
package unnamed;

public final class InsetsValues {
    public long firstValue = -1L;
    public long secondValue = -1L;
    public final MutableValue visible = new MutableValue(Boolean.FALSE);
    public final InsetSides extraFirst;
    public long extraFirstValue = -1L;
    public final InsetSides extraSecond;
    public long extraSecondValue = -1L;

    public InsetsValues(String typeName) {
        this.extraFirst = new InsetSides(typeName + ".source");
        this.extraSecond = new InsetSides(typeName + ".target");
    }
}
