// Stand-in for ExoPlayer's LoadEventInfo.
package k2;

public class LoadInfo {
}
