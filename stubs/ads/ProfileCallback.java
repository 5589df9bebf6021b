// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback.
package ads;

public interface ProfileCallback {
    void logCompressedProfile();

    void onProfileResult(int resultCode, Object exception);
}
