// Stand-in for myTarget SDK: TimerView, members its callers use.
package ads;

public interface TimerView {
}
