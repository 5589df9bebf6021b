// Stand-in for myTarget SDK: the dialog a video ad plays in.
package ads;

public class VideoDialogView {
    public VideoPresenter presenter;
    public adsdk.PresenterListener closeListener;
}
