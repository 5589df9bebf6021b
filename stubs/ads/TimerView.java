// Stand-in for myTarget SDK: a view that shows an ad's countdown.
package ads;

public interface TimerView {
}
