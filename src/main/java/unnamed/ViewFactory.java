/*
 * Creates objects for a StreamPlayer, chosen by kind. Kind 0 enables the StreamPresenter singleton
 * and returns a PlayerBinder of kind 0, ignoring the argument. Any other kind treats the argument
 * as a Context and returns a PlayerSurface set up with controls, no next or previous buttons, and
 * the owner's player attached.
 */
package unnamed;

import android.content.Context;

public final class ViewFactory implements ChangeLambda {
    public final byte kind;
    public final StreamPlayer owner;

    public ViewFactory(StreamPlayer playerOwner, byte b) {
        this.kind = b;
        this.owner = playerOwner;
    }

    @Override
    public final Object create(Object obj) {
        byte b = this.kind;
        StreamPlayer playerOwner = this.owner;
        switch (b) {
            case 0:
                HttpSettings httpSettings = StreamPresenter.HTTP_SETTINGS;
                StreamPresenter.getInstance().setEnabled(true);
                return new PlayerBinder(playerOwner, (byte) 0);
            default:
                Context context = (Context) obj;
                PlayerSurface playerSurface = new PlayerSurface(context);
                playerSurface.setUseController(true);
                playerSurface.setShowNextButton(false);
                playerSurface.setShowPreviousButton(false);
                playerSurface.setShowBuffering(1);
                playerSurface.setResizeMode(0);
                // -16777216 is opaque black as an ARGB int (0xFF000000), so the shutter shows
                // black until frames arrive.
                playerSurface.setShutterBackgroundColor(-16777216);
                playerSurface.setPlayer(playerOwner.player);
                return playerSurface;
        }
    }
}
