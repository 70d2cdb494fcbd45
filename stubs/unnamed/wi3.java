// Stand-in for okhttp3.Request under its other renamed name, made from the short-named builder.
package unnamed;

public final class wi3 extends HttpRequest {

    public wi3(vi3 builder) {
        super(builder);
    }
}
