// Stand-in for the renamed javax.inject/Dagger Provider: hands out an instance on each get().
package unnamed;

public interface Provider {
    Object get();
}
