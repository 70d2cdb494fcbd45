// Stand-in for the Kotlin runtime's Ref.LongRef under an obfuscated name: a long that a lambda
// shares with the code that made it (m is the element).
package unnamed;

public final class yg3 {
    public long m;
}
