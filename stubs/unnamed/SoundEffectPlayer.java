// Stand-in for the Compose toolkit's sound-effect hook: plays the system click of the host view.
package unnamed;

public interface SoundEffectPlayer {
    void playClick();
}
