// Stand-in for the Compose toolkit's FocusRequesterElement under its obfuscated name: a node keeping
// its focus requester (k81), compared by it.
package unnamed;

public final class l81 extends DataElement {
    public final k81 requester;

    public l81(k81 requester) {
        this.requester = requester;
    }

    @Override
    public Object[] data() {
        return new Object[] {requester};
    }
}
