// Stand-in for the ExoPlayer 2 Cue.Builder of a text cue (release-build name): the same as the media3 copy.
package app.timedcues;

import app.cues.CiCue;

public class TimedTextCue extends CiCue {
}
