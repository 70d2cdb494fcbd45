/*
 * Operations for creating, comparing, measuring, linking, detaching and writing nodes and links,
 * with writing able to throw WriteException.
 */
package unnamed;

public interface NodeAccessor {
    public int sizeOf(ProtoMessageBase link);

    public boolean sameLink(ProtoMessageBase link1, ProtoMessageBase link2);

    public ProtoMessageBase createNode();

    public void setLink(Object node, Object link);

    public boolean isDetached(Object node);

    public void unlink(Object node);

    public int depthOf(ProtoMessageBase link);

    public void writeTo(Object node, MessageWriter writer) throws WriteException;
}
