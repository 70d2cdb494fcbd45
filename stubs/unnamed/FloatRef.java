// Stand-in for the Kotlin runtime's Ref.FloatRef under a renamed name: one float a lambda and its
// caller share.
package unnamed;

public final class FloatRef {
    public float value;
}
