// Stand-in for the scope a suspended JSON load answers into.
package unnamed;

public interface RequestScope {
}
