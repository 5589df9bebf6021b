// Stand-in for ExoPlayer's chunk iterator (release name c6.c_2): moves on (next) and gives the
// chunk's start (c) and end (e) times.
package c6;

public interface c_2 {
    boolean next();

    long c();

    long e();
}
