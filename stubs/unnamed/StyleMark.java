// Stand-in for Media3's Cea608 cue style under its renamed name: from which character a style code
// and underline apply.
package unnamed;

public final class StyleMark {
    // 0 to 6 a colour of ColorTable, 7 italics, 8 unchanged.
    public final int code;
    public final boolean underline;
    public int position;

    public StyleMark(int code, boolean underline, int position) {
        this.code = code;
        this.underline = underline;
        this.position = position;
    }
}
