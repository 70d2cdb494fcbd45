// Stand-in for a renamed Media3 exception that carries the cause and an error code.
package unnamed;

public class yh0 extends Exception {
    public final int errorCode;

    public yh0(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
