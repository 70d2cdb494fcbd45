// Stand-in for the third argument of a composable lambda's seven-argument content, as
// RestartableLambda names it.
package unnamed;

public interface Extras {
}
