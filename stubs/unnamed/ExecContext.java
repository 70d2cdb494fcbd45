// Stand-in for the renamed argument container of the Compose runtime's change list
// (OperationArgContainer): the int and object arguments one recorded op runs with.
package unnamed;

public final class ExecContext extends qi0 {
    public final int[] ints;
    public final Object[] objects;

    public ExecContext(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int parameter) {
        return ints[parameter];
    }

    public Object getObject(int parameter) {
        return objects[parameter];
    }

    // getObject under the names the ops read it.

    @Override
    public Object e(int parameter) {
        return getObject(parameter);
    }

    public Object get(int parameter) {
        return getObject(parameter);
    }

    public Object getArg(int parameter) {
        return getObject(parameter);
    }

    public Object operand(int parameter) {
        return getObject(parameter);
    }

    public Object getArgument(int parameter) {
        return getObject(parameter);
    }
}
