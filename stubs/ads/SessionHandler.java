// Stand-in for myTarget SDK: the handler of a video ad session.
package ads;

public class SessionHandler {
}
