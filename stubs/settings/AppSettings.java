// Stand-in for a library handler callback role (release-build name).
package settings;

public interface AppSettings {
    void onHandler(elmelio.narde.util.TaggedHandler handler);
}
