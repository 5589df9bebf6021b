// Stand-in for a library text-input callback (release-build name).
package input;

public interface CodeListener {
    void onMessage(String message);
}
