// Stand-in for myTarget SDK: BannerController, members its callers use.
package ads;

public interface BannerController {
}
