// Stand-in for Media3's TrackSelection under its renamed name: the tracks chosen from one group.
package unnamed;

public interface TrackSelection {
    TrackFormat getSelectedFormat();
}
