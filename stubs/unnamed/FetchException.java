// Stand-in for an I/O failure of a playlist fetch: why the body could not be read.
package unnamed;

public final class FetchException extends Exception {
    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
