// Stand-in for the Compose foundation's BoxWithConstraintsScope under its obfuscated name: b is the
// largest width (dp) the box may take.
package unnamed;

public interface iq {
    float b();

    /** The width the box is given to lay its content in (its largest width, b). */
    default float a() {
        return b();
    }
}
