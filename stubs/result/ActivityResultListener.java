// Stand-in for Jetpack activity's ActivityResultCallback.
package result;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
