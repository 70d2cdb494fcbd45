// Stand-in for Media3's SteeringManifest.PathwayClone: a new pathway made from a base one with its URIs replaced.
package unnamed;

public final class PathwayClone {
    public final String baseId;
    public final String id;
    public final UriReplacement uriReplacement;

    public PathwayClone(String baseId, String id, UriReplacement uriReplacement) {
        this.baseId = baseId;
        this.id = id;
        this.uriReplacement = uriReplacement;
    }
}
