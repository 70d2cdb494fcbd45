// Stand-in for a reference to an Android resource by its numeric id.
package unnamed;

public final class ResourceRef {
    public final int id;

    public ResourceRef(int id) {
        this.id = id;
    }
}
