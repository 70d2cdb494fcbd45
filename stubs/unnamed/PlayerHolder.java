// Stand-in for a holder of the app's player, as the media layer passes it on.
package unnamed;

public final class PlayerHolder {
    public StreamPlayer player;
}
