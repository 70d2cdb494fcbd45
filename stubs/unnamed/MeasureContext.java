// Stand-in for the Compose UI toolkit's MeasureScope as a layout modifier node measures in it (the
// same scope as its intrinsic queries).
package unnamed;

public interface MeasureContext extends IntrinsicScope {
}
