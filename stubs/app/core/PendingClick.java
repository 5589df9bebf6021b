// Stand-in for myTarget SDK: a click waiting for its redirect to resolve.
package app.core;

public class PendingClick {
    public Object banner;
    public Object context;
}
