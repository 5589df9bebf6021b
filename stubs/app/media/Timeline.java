// Stand-in for media3 Timeline (release-build name): periods looked up by uid.
package app.media;

public abstract class Timeline {
    public abstract boolean isEmpty();

    /** Fills period with the period of the given uid and returns it. */
    public abstract Period getPeriodByUid(Object uid, Period period);

    public static final class Period {
        public Object uid;
        public long positionInWindowUs;
    }
}
