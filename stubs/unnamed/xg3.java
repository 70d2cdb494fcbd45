// Stand-in for the Kotlin runtime's Ref.IntRef under an obfuscated name: an int local variable that
// a lambda captures and may change (m holds its value).
package unnamed;

public final class xg3 {
    public int m;
}
