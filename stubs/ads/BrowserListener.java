// Stand-in for myTarget SDK: listener of the in-app browser.
package ads;

public interface BrowserListener {
}
