package unnamed;

public abstract class LinkedNode
{
    public long value;
    public LinkedNode next;
    
    public LinkedNode(final long value) {
        this.value = value;
    }
    
    public abstract void link(final LinkedNode p0);
    
    public LinkedNode createNext(final long value) {
        return new SimpleLinkedNode(value);
    }
}
