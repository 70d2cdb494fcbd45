// Stand-in for a named end of a toolkit insets-animation pair (the source or target side); it
// keeps the name it is given.
package unnamed;

public final class Endpoint {
    public final String name;

    public Endpoint(String name) {
        this.name = name;
    }
}
