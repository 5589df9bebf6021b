// Stand-in for media3 CameraMotionRenderer (release-build name).
package motion;

import renderers.MediaRenderer;

public class MotionRenderer extends MediaRenderer {
}
