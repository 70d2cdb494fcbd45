// Stand-in for the Compose runtime's CompositionImpl under its obfuscated name, as a scope's
// cleanup reads it: which scopes observe each state (s) and which derived states depend on each (v).
package unnamed;

public final class kc0 implements ec0 {
    /** observations: state -> the scopes that read it. */
    public final nq2 s = new nq2();
    /** derivedStates: dependency -> the derived states that read it. */
    public final nq2 v = new nq2();
}
