package unnamed;

/**
 * A finished HTTP exchange: the status code and the whole body.
 */
public final class HttpResult {
    public final int code;
    public final byte[] body;

    public HttpResult(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
