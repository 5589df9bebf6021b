// Stand-in for myTarget SDK: the event tracker of an ad request.
package app.tracker;

public class EventTracker {
}
