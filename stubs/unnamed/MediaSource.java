// Stand-in for Media3's MediaSource under its renamed name: a source of media periods that tells its
// callers of each new timeline.
package unnamed;

public interface MediaSource {
}
