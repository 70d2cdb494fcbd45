/*
 * Forwards one player command to a session binder, passing the controller's stub, the sequence
 * number and two stored ints. The kind byte picks the call: 0 moves a media item, 1 removes media
 * items, and any other value sets device volume with flags.
 */
package unnamed;

import android.os.RemoteException;

public final class PlayerEventNotifier implements SessionTask {
    public final byte kind;
    public final ControllerImpl target;
    public final int state;
    public final int position;

    public PlayerEventNotifier(ControllerImpl target, int state, int position, byte id) {
        kind = id;
        this.target = target;
        this.state = state;
        this.position = position;
    }

    @Override
    public final void notify(SessionBinder callback, int sequenceNum) throws RemoteException {
        byte id = kind;
        int position = this.position;
        int state = this.state;
        ControllerImpl target = this.target;
        switch (id) {
            case 0:
                // state and position fill the two int arguments of each call, in that order.
                callback.moveMediaItem(target.stub, sequenceNum, state, position);
                return;
            case 1:
                callback.removeMediaItems(target.stub, sequenceNum, state, position);
                return;
            default:
                callback.setDeviceVolumeWithFlags(target.stub, sequenceNum, state, position);
                return;
        }
    }
}
