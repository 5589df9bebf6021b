// Stand-in for a Yandex Mobile Ads internal (bn1): a step of the SDK's ad loading; it never runs, as no ad loads.
package yads;

public interface bn1 {
    void a(cn1 request, hm1 response);
}
