// Stand-in for a Yandex Mobile Ads internal (l51): a value the SDK passes around; no ad loads, so none is made.
package yads;

public class l51 {
}
