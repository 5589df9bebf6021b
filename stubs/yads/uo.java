// Stand-in for a Yandex Mobile Ads internal (uo): a value the SDK passes around; no ad loads, so none is made.
package yads;

public class uo {
}
