// Stand-in for a renamed name of several roles; here the Compose graphics toolkit's Color constants: DEFAULT is black (packed as Colors does).
package unnamed;

public class Target {
    public static final long DEFAULT = Colors.Black;
}
