// Stand-in for a Yandex Mobile Ads internal (mf1): an event queued for the player's listeners.
package yads;

public interface mf1 {
    void invoke(Object listener);
}
