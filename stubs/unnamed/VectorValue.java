// Stand-in for the Compose animation toolkit's AnimationVector under the name an animation spec's
// callers give it: the vectors a vectorized spec reads and returns are AnimationVectors.
package unnamed;

/** An AnimationVector as the vectorized animation specs take and give it. */
public abstract class VectorValue extends AnimationVector {
}
