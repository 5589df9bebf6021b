// Stand-in for Okio's Sink (release-build name): f() is its timeout, g(byteCount, source) writes
// byteCount bytes taken from the source buffer.
package hi;

import java.io.Closeable;
import java.io.Flushable;

public interface t_2 extends Closeable, Flushable {
    x_2 f();

    void g(long byteCount, e_2 source);

    @Override
    void flush();

    @Override
    void close();
}
