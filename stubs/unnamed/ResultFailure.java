// Stand-in for the failed case of the Kotlin runtime's Result (Failure) under the name the loading
// screen builds it by.
package unnamed;

public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
