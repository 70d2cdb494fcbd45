// Stand-in for the Compose foundation's LazyItemScope under a renamed name: the scope a lazy list's item content runs in.
package unnamed;

public interface ItemSpec {
}
