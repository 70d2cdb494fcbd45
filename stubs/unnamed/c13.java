// Stand-in for the Compose runtime's MutableIntState under its obfuscated name: hands on to a real
// mutableIntStateOf, so readers recompose when the value changes.
package unnamed;

/** The same int state as Counter (its h() and i(int) are the obfuscated get and set the mute sheet calls). */
public final class c13 extends Counter {
    public c13(int value) {
        super(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
