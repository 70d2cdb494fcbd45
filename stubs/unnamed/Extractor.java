// Stand-in for Media3's Extractor: the type an extension extractor made by reflection is taken as.
package unnamed;

public interface Extractor {
}
