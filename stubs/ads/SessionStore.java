// Stand-in for myTarget SDK: the store of a video ad session.
package ads;

public class SessionStore {
}
