// Stand-in for a Yandex Mobile Ads internal (u90): a value the SDK passes around; no ad loads, so none is made.
package yads;

public class u90 {
}
