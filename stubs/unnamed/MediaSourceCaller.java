// Stand-in for Media3's MediaSource.MediaSourceCaller under its renamed name: told each time a source
// has a new timeline.
package unnamed;

public interface MediaSourceCaller {
    void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
}
