// Stand-in for Play services' task failure listener: told a call failed, with why.
package unnamed;

public interface StatusListener {
    void onFailure(Exception exception);
}
