// Stand-in for myTarget SDK: the reporter of an ad request's stats.
package app.reporting;

public class Reporter {
}
