// Stand-in for the Kotlin runtime's Ref.FloatRef under a renamed name: a float local variable that
// the lambdas capturing it can change (value is its element).
package unnamed;

public final class FloatHolder {
    public float value;

    public void setFloat(float value) {
        this.value = value;
    }
}
