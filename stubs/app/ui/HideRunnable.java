// Stand-in for myTarget SDK: HideRunnable, members its callers use.
package app.ui;

public class HideRunnable {
}
