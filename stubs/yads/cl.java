// Stand-in for a Yandex Mobile Ads internal (cl): a listener of the SDK's ad items; no item is ever made.
package yads;

public interface cl {
    void b(mx0 item, va0 state);
}
