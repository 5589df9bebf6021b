// Stand-in for myTarget SDK: SessionContext, members its callers use.
package app.session;

public class SessionContext {
}
