// Stand-in for the Compose UI toolkit's LookaheadDelegate under its obfuscated name: the alignment
// lines the lookahead pass cached (L, line to position).
package unnamed;

public class t72 {
    public final dq2 L = new dq2();
}
