// Stand-in for a renamed holder of one object with a kind: a request's timeout task, or a browser
// client's reply messenger (kind 29).
package unnamed;

public final class TaggedBox {
    public final Object target;
    public final byte kind;

    public TaggedBox(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
