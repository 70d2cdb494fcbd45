package unnamed;

/** One colour stop of a gradient: first is its position (0..1), second its ARGB colour. */
public final class GradientStop extends HttpResponse {
    public GradientStop(float position, int color) {
        super(position, color);
    }
}
