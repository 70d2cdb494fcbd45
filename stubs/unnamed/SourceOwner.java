// Stand-in for the renamed owner of a back dispatcher in androidx.navigationevent (what a
// dispatcher's fallback belongs to).
package unnamed;

public interface SourceOwner {
}
