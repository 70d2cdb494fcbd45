// Stand-in for a view-model store owner that lives as long as a part of the composition: its store (a Lazies in that role), cleared when the part leaves.
package unnamed;

public final class ModelHolder {
    public final Object lazy = new Lazies();
}
