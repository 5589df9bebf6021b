// Stand-in for myTarget SDK: VideoDialogView, members its callers use.
package ads;

public class VideoDialogView {
    public ads.VideoPresenter presenter;
    public adsdk.PresenterListener closeListener;
}
