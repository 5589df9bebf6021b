// Stand-in for a Yandex Mobile Ads internal (ok0): a listener of the SDK's failures; no request is ever made.
package yads;

public interface ok0 {
    void a(pk0 request, Exception error);
}
