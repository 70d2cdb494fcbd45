// Stand-in for the renamed source a playback info holder names.
package unnamed;

public final class xg {
}
