// Stand-in for a media3 listener applying a state to a source (release-build name).
package playback;

public interface Applier {
    void apply(Source source, int state);
}
