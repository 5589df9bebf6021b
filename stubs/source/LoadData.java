// Stand-in for media3 MediaLoadData (release-build name).
package source;

public class LoadData {
    public int dataType;
}
