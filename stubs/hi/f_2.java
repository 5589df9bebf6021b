// Stand-in for Okio's BufferedSink (release-build name): p writes a number as lower-case hex digits,
// m writes a string as UTF-8.
package hi;

public interface f_2 extends t_2 {
    f_2 p(long value);

    f_2 m(String text);
}
