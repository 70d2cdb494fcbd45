// Stand-in for the Compose UI toolkit's ColorProducer: the color a text node draws its text in,
// asked for at draw time instead of fixed in the style.
package unnamed;

public interface ChatData {
    /** The color, packed as a Color's long. */
    long color();
}
