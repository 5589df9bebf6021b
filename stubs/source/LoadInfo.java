// Stand-in for media3 LoadEventInfo (release-build name): each load takes the next id.
package source;

import java.util.concurrent.atomic.AtomicLong;

public class LoadInfo {
    public static final AtomicLong NEXT_ID = new AtomicLong();

    public final long id = NEXT_ID.getAndIncrement();
}
