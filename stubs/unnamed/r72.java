// Stand-in for the Compose UI toolkit's LookaheadCapablePlaceable under its obfuscated name: a
// placeable that places children (A: placing for alignment lines; z: placing shallowly, without
// its children).
package unnamed;

public abstract class r72 extends n33 {
    public boolean A;
    public boolean z;
}
