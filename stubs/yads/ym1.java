// Stand-in for a Yandex Mobile Ads internal (ym1): a value the SDK passes around; no ad loads, so none is made.
package yads;

public class ym1 {
}
