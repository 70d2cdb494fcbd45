// Stand-in for the renamed holder of the Compose runtime's empty-slot marker.
package unnamed;

public abstract class vb0 {
    public static final i15 a = new i15();
}
