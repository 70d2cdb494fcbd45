// Stand-in for Media3's Player.Commands under its renamed name: the commands a player accepts.
package unnamed;

public final class PlayerCommands {
    public final FlagSet flags;

    public PlayerCommands(FlagSet flags) {
        this.flags = flags;
    }

    public boolean contains(int command) {
        return flags.contains(command);
    }
}
