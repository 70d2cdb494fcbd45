// Stand-in for the renamed lifecycle listener of a request manager: told when its owner stops, is destroyed or cleared.
package unnamed;

public interface sh3 {
    void onClear();

    void onDestroy();

    void onStop();
}
