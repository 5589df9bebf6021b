// Stand-in for Jetpack activity's ActivityResultCallback as merged (release-build name).
package result;

public interface ActivityResultHandler {
    void onActivityResult(Object result);
}
