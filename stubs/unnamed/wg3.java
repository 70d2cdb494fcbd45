// Stand-in for the Kotlin runtime's Ref.FloatRef under an obfuscated name: a float that a lambda
// shares with the code that made it (m is the element).
package unnamed;

public final class wg3 {
    public float m;
}
