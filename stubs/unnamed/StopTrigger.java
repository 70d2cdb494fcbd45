// Stand-in for the Compose runtime's RecomposeScopeImpl as a slot value: the owner that recomposes it (moved with the slots it lives in).
package unnamed;

public final class StopTrigger {
    public ScopeOwner owner;
}
