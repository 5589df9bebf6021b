/*
 * Declares a single callback that receives a Banner.
 */
package ads;

public interface BannerHost {
    void setBanner(Banner banner);
}
