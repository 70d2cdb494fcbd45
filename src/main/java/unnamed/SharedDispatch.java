/*
 * Holds one static ShapeHolder, built from a ServiceFactory of kind 10, shared by all users.
 */
package unnamed;

public abstract class SharedDispatch {
    public static final ShapeHolder shared = new ShapeHolder(new ServiceFactory((byte) 10), (byte) 1);
}
