// Stand-in for Media3's DefaultSampleValues under its renamed name: a fragment's defaults, of which
// the sample description index is read here.
package unnamed;

public final class MatchState {
    public final int index;

    public MatchState(int index) {
        this.index = index;
    }
}
