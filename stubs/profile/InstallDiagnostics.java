// Stand-in for AndroidX ProfileInstaller's diagnostics callback.
package profile;

public interface InstallDiagnostics {
    void onProfileCompressed();

    void onInstallResult(int code, Object data);
}
