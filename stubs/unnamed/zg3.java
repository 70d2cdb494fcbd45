// Stand-in for the Kotlin runtime's Ref.ObjectRef under an obfuscated name: a local variable that a
// lambda captures and may reassign (m holds its value).
package unnamed;

public final class zg3 {
    public Object m;
}
