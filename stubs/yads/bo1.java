// Stand-in for a Yandex Mobile Ads internal (bo1): the SDK's ad renderer. No ad loads, so nothing is rendered.
package yads;

public class bo1 {
    public static void a(bo1 renderer, fl3 ad, bl3 view) {
    }
}
