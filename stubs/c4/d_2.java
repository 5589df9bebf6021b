// Stand-in for a library clock interface (release name c4.d_2): the current time in milliseconds.
package c4;

public interface d_2 {
    long millis();
}
