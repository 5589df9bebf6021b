// Stand-in for a Yandex Mobile Ads internal (bl3): a value the SDK passes around; no ad loads, so none is made.
package yads;

public class bl3 {
}
