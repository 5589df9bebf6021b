// Stand-in for a Yandex Mobile Ads internal (tm1): a step of the SDK's ad loading; it never runs, as no ad loads.
package yads;

public interface tm1 {
    void a(l51 request, ym1 response);
}
