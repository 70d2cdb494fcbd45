package unnamed;

/**
 * A joined room's label trailing content (kind 7): the live stream's title from the room's
 * ChannelInfo, else its description; nothing while the info has not loaded.
 */
public final class x62 implements xb1 {
    public final ChannelInfo info;
    public final int kind;

    public x62(ChannelInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        String text = info == null ? null : info.live != null ? info.live.title : info.description;
        if (text != null && !text.isEmpty()) {
            cn2.f(text, AppTheme.a(11.5f, 400), AppTheme.g, null, 0.0f, 1, (tc1) composer, 0, 56);
        }
        return kotlin.Unit.INSTANCE;
    }
}
