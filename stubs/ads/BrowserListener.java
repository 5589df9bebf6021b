// Stand-in for myTarget SDK: BrowserListener, members its callers use.
package ads;

public interface BrowserListener  {
}
