package unnamed;

/** The type ComposeUtils2's static helpers are grouped under; callers use them statically only. */
public interface HelperBase {
}
