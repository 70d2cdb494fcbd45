package unnamed;

/**
 * ChannelStatusRow's content in its box: a dot (the spec's colour when a stream is open, muted
 * otherwise) and the open channel's name, or the spec's idle text.
 */
public final class ao4 implements yb1 {
    public final StreamPresenter roomState;
    public final boolean connected;
    public final zn4 spec;

    public ao4(StreamPresenter roomState, boolean connected, zn4 spec) {
        this.roomState = roomState;
        this.connected = connected;
        this.spec = spec;
    }

    @Override
    public Object d(Object boxScope, Object composerArg, Object changed) {
        tc1 composer = (tc1) composerArg;
        Layouts.start(composer, ModifierCompanion.INSTANCE, RowMeasurePolicy.DEFAULT);
        tr.j(tr.s(iy3.a(8.0f, 8.0f), connected ? spec.connectedColor : AppTheme.g), composer, 0);
        String channel = roomState.getChannel();
        String text = connected && channel != null ? channel : spec.idleText;
        cn2.f(text, AppTheme.a(12.0f, 500), AppTheme.g, Layouts.padding(ModifierCompanion.INSTANCE, 4.0f), 0.0f, 1, composer, 0, 56);
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
