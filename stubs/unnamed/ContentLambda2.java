// Stand-in for the renamed no-argument function type of the Kotlin runtime: a kotlin Function0.
package unnamed;

public interface ContentLambda2 extends Action {
}
