// Stand-in for the UI toolkit's float parent data (a child's layout weight): the value a layout reads from a child's parentData.
package unnamed;

public final class FloatValue {
    public float value;
}
