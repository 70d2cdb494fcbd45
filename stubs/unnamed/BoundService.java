// Stand-in for the renamed service a local binder hands to whoever binds it.
package unnamed;

public interface BoundService {
}
