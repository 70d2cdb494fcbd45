// Stand-in for OkHttp's exchange carrier (the connection an HTTP/1 exchange runs on), as far as a
// response body needs it.
package unnamed;

public interface ExchangeCarrier {
    /** Keeps the connection from taking new exchanges, after a body ended short or broke. */
    void h();
}
