// Stand-in for myTarget SDK: the controller of a standard banner view.
package ads;

public interface BannerController {
}
