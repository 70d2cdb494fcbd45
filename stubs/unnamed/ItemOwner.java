// Stand-in for a renamed owner of lazy items (their layout's item provider).
package unnamed;

public interface ItemOwner {
}
