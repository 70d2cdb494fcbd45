// Stand-in for a renamed library type of the source a CacheHolder is built from; the code reads
// no member of it.
package unnamed;

public interface CacheSource {
}
