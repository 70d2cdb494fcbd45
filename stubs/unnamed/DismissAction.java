// Stand-in for the renamed no-argument function type of the Kotlin runtime (a dismiss callback): a ContentLambda2.
package unnamed;

public interface DismissAction extends ContentLambda2 {
}
