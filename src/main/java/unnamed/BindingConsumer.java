/*
 * Holds one TrackSelectionSettings and hands it to a PlaybackEventListener's
 * onTrackSelectionParametersChanged when deliver is called.
 */
package unnamed;

public final class BindingConsumer implements ListenerNotifier {
    public final byte variant;
    public final TrackSelectionSettings parameters;

    public BindingConsumer(TrackSelectionSettings parameters, byte variant) {
        this.variant = variant;
        this.parameters = parameters;
    }

    @Override
    public final void deliver(Object obj) {
        byte variant = this.variant;
        TrackSelectionSettings parameters = this.parameters;
        // The delivered object must be a PlaybackEventListener, or this cast throws
        // ClassCastException; each variant, 0 or otherwise, then makes the same call.
        PlaybackEventListener playbackEventListener = (PlaybackEventListener) obj;
        switch (variant) {
            case 0:
                playbackEventListener.onTrackSelectionParametersChanged(parameters);
                return;
            default:
                playbackEventListener.onTrackSelectionParametersChanged(parameters);
                return;
        }
    }
}
