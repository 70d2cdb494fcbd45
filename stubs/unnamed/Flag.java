// Stand-in for the Kotlin runtime's Ref.BooleanRef under a renamed name: a boolean a lambda can set.
package unnamed;

public final class Flag {
    public boolean value;
}
