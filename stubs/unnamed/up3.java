// Stand-in for the Compose foundation's SelectableInfo under its obfuscated name: one selectable
// text with its layout (f); c makes a selection of it from start to end.
package unnamed;

public final class up3 {
    public final z94 f;

    public up3(z94 layout) {
        this.f = layout;
    }

    /** makeSingleLayoutSelection: start to end of this text, crossed when end comes first. */
    public zp3 c(int start, int end) {
        return new zp3(start, end, end < start);
    }
}
