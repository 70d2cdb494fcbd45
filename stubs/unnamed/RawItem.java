// Stand-in for an unparsed item of a list: its type and its data.
package unnamed;

public final class RawItem {
    public final int type;
    public final byte[] data;

    public RawItem(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
