// Stand-in for the renamed edit list markers a track keeps (its start and end times).
package unnamed;

public final class rp1 {
}
