// Stand-in for Media3's CompositeMediaSource under its renamed name: a source made of child sources,
// told with the child's id when a child has a new timeline.
package unnamed;

public abstract class CompositeMediaSource implements MediaSource {
    public abstract void onChildSourceInfoRefreshed(Integer childSourceId, MediaSource source, Timeline timeline);
}
