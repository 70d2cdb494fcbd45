// Stand-in for the Kotlin runtime's Ref.ObjectRef under a renamed name: a local variable that the
// lambdas capturing it can change (value is its element).
package unnamed;

public final class ObjectHolder {
    public Object value;
}
