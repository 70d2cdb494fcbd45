package unnamed;

/** One cell of a picker grid: the colour (packed) its square is filled with. */
public final class IconCell {
    public final long painter;

    public IconCell(long painter) {
        this.painter = painter;
    }
}
