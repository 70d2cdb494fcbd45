/*
 * Byte-keyed action whose invoke returns a manifest snapshot for type 0, null for type 1, Unit
 * after a side effect for types 2 to 6, and by default builds the window layout backend. Types 3,
 * 5 and 6 only reset WiFiConnectionMonitor; type 4 also raises its confirm-dialog flag. The
 * default path returns a backend chosen by the vendor extensions level, or null when no class
 * loader or layout component is available or any step throws.
 */
package unnamed;

import kotlin.Unit;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensionsFactory implements ContentLambda2 {

    public final byte type;

    public WindowExtensionsFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;

        switch (b) {
            case 0: {
                return SteeringManifestParser.getInstance().manifest.snapshot();
            }

            case 1:
                return null;

            case 2:
                RefreshEvents.flow.tryEmit(Unit.INSTANCE);
                return Unit.INSTANCE;

            case 4:
                WiFiConnectionMonitor.reset();
                WiFiConnectionMonitor.showConfirmDialog.setValue(Boolean.TRUE);
                // break rather than return, so these reset types reach the Unit return after the
                // switch.
                break;
            case 3:
                WiFiConnectionMonitor.reset();
                break;
            case 5:
                WiFiConnectionMonitor.reset();
                break;
            case 6:
                WiFiConnectionMonitor.reset();
                break;

            default:
                WindowBackendApi0 backend = null;
                try {
                    // Any Throwable from here on is caught and leaves backend null.
                    ClassLoader classLoader = WindowInfoSupport.class.getClassLoader();

                    SafeLayoutComponentProvider provider;
                    if (classLoader != null) {
                        provider = new SafeLayoutComponentProvider(classLoader, new KeyBindings(classLoader));
                    } else {
                        provider = null;
                    }

                    if (provider != null) {
                        WindowLayoutComponent component = provider.getWindowLayoutComponent();
                        if (component != null) {
                            KeyBindings bindings = new KeyBindings(classLoader);
                            // Level 7 fails the 9 check and passes the 6 check, giving
                            // WindowLayoutAdapter; level 0 or below gets the no-argument
                            // WindowBackendApi0.
                            int level = ExtensionsVersion.current();
                            // Pick the backend matching the vendor extensions level
                            if (level >= 9) {
                                backend = new WindowBackendApi9(component, bindings);
                            } else if (level >= 6) {
                                backend = new WindowLayoutAdapter(component, bindings);
                            } else if (level >= 2) {
                                backend = new WindowBackendApi2(component, bindings);
                            } else if (level == 1) {
                                backend = new WindowBackendApi1(component, bindings);
                            } else {
                                backend = new WindowBackendApi0();
                            }
                        }
                    }
                } catch (Throwable e) {
                }
                // Null is returned both when unsupported and on failure, so callers cannot tell
                // the two apart.
                return backend;
        }

        return Unit.INSTANCE;
    }
}
