/*
 * Forwards each P scope to delegate and then calls a on it. delegate must be set before P.
 */
package unnamed;

public final class ForwardingListener extends gm2 implements ks0 {
    public jb1 delegate;

    @Override // unnamed.ks0
    public final void P(nx1 scope) {
        this.delegate.b(scope);
        scope.a();
    }
}
