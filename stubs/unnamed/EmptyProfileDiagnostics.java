// Stand-in for the renamed EMPTY_DIAGNOSTICS of androidx.profileinstaller: a listener that wants no reports.
package unnamed;

public final class EmptyProfileDiagnostics implements ProfileDiagnostics {
    // Nobody listens, so reports are dropped.
    @Override
    public void onDiagnosticReceived(int code, Object data) {
    }

    @Override
    public void onResultReceived(int code, Object data) {
    }
}
