// Stand-in for a library frame holder returned by getHolder (release-build name).
package app.workdb;

public class FrameView {
}
