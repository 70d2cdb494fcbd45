// Stand-in for the renamed ProfileInstaller.DiagnosticsCallback of androidx.profileinstaller: told each step and the result.
package unnamed;

public interface ProfileDiagnostics {
    void onDiagnosticReceived(int code, Object data);

    void onResultReceived(int code, Object data);
}
