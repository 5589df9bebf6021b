// Stand-in for media3 AudioProcessor (release-build name).
package audio;

public interface AudioStep {
}
