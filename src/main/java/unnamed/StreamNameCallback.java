package unnamed;

/**
 * A stream panel's link to the channel by name: the avatar (kind 1), the preview (2), the watch
 * button (3) and the offline row's button (4) all open the channel's page.
 */
public final class StreamNameCallback implements ContentLambda2 {
    public final String name;
    public final byte kind;

    public StreamNameCallback(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LinkAction(this.name, this.kind).invoke();
    }
}
