/*
 * Reads the platform scroll friction once at class load, and remembers a DecayFling in the
 * composer, building a new one when the density from the DENSITY local changes or nothing has been
 * remembered yet.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollUtils {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DecayFling rememberHolder(Composer composer) {
        DensityProvider densityProvider = (DensityProvider) composer.consume(Locals.DENSITY);
        // The density check runs before the remembered value is read, so a changed density
        // replaces a stored DecayFling.
        boolean changed = composer.changed(densityProvider.density());
        Object remembered = composer.rememberedValue();
        if (changed || remembered == RememberSentinel.EMPTY) {
            DecayFling fling = new DecayFling(new ClientHolder(densityProvider));
            composer.updateRememberedValue(fling);
            return fling;
        }
        return (DecayFling) remembered;
    }
}
