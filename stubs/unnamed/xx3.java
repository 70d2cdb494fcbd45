// Stand-in for the state snapshotFlow keeps while it runs, under its obfuscated name: its lock (a),
// the states the block read (b, or d as a scatter set) and the channel told of applied changes (f).
package unnamed;

import java.util.Set;

public final class xx3 {
    public final Object a = new Object();
    public Set b;
    public oq2 d;
    public qv f;
}
