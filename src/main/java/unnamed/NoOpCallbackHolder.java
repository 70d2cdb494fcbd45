/*
 * Profile event handler that ignores every event it receives.
 */
package unnamed;

public final class NoOpCallbackHolder extends gm2 implements ProfileEventHandler {
    @Override
    public final void onProfileEvent(ProfileEvent event) {
    }
}
