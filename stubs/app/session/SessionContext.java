// Stand-in for myTarget SDK: the context of an ad request session.
package app.session;

public class SessionContext {
}
