package unnamed;

/**
 * What picking an entry of a track list does, chosen by kind. Kind 11 opens the picked shared
 * session member's stream in the player, keeping its fullscreen state.
 */
public final class TrackAction implements ContentLambda2 {
    public final Object target;
    public final byte kind;

    public TrackAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChatMember member = (ChatMember) this.target;
        StreamPresenter presenter = (StreamPresenter) StreamPresenter.lazyInstance.getValue();
        presenter.loadStream(member.login, ((Boolean) presenter.fullscreen.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
