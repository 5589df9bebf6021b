// Stand-in for myTarget SDK: EventTracker, members its callers use.
package app.tracker;

public class EventTracker {
}
