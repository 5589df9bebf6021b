/*
 * Reports the milliseconds elapsed since a stored start time, wrapped in a TaggedWrapper; when
 * frozen, it returns a saved value instead.
 */
package app.timer;

import ads.TaggedWrapper;

import java.util.Date;

public final class ElapsedClock {
    static {
        new ElapsedClock();
    }

    /**
     * A start time equal to the epoch (time 0) counts as not started and yields 0, not the time
     * since 1970.
     */
    public final TaggedWrapper getElapsed() {
        return this.frozen ? this.cachedElapsed : ((Date) this.clock.value).getTime() == new Date(0L).getTime() ? new TaggedWrapper(0L) : new TaggedWrapper(((Date) TaggedWrapper.now().value).getTime() - ((Date) this.clock.value).getTime());
    }

    public TaggedWrapper clock = new TaggedWrapper(0L);
    public TaggedWrapper cachedElapsed = new TaggedWrapper(0L);
    public boolean frozen = false;
}
