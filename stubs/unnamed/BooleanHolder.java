// Stand-in for the Kotlin runtime's Ref.BooleanRef under a renamed name: a boolean local variable
// that the lambdas capturing it can change (value is its element).
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
