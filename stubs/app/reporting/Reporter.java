// Stand-in for myTarget SDK: Reporter, members its callers use.
package app.reporting;

public class Reporter {
}
