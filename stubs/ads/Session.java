// Stand-in for myTarget SDK: a video ad session.
package ads;

public interface Session {
}
