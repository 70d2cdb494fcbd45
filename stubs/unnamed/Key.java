// Stand-in for the tag a pooled resource was taken under (4 bits, kept at bit 27 of its pool's counter).
package unnamed;

public final class Key {
    public final int id;

    public Key(int id) {
        this.id = id;
    }
}
