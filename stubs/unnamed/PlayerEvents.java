// Stand-in for Media3's Player.Events under its renamed name: the event codes of one batch of
// player changes.
package unnamed;

public final class PlayerEvents {
    public final FlagSet flags;

    public PlayerEvents(FlagSet flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }
}
