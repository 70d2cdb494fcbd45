// Stand-in for the Kotlin runtime's Result failure under a second renamed name: holds the exception.
package unnamed;

public final class tj3 extends Failure {
    public tj3(Throwable exception) {
        super(exception);
    }
}
