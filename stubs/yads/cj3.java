// Stand-in for a Yandex Mobile Ads internal (cj3): the SDK's ad-request listener; no request is ever made.
package yads;

public interface cj3 {
    void a(oj3 response);

    void a(Exception error);

    void b(String message);

    void b(mx0 item, va0 state);
}
