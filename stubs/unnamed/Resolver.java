// Stand-in for a resource resolver: turns a resource id into its loaded value.
package unnamed;

public interface Resolver {
    Object resolve(int id);
}
