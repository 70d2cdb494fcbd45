// Stand-in for what a request loader is given to load.
package unnamed;

public final class LoadInput {
    public final Object value;

    public LoadInput(Object value) {
        this.value = value;
    }
}
