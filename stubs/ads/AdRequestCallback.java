// Stand-in for myTarget SDK: result callback of an ad request; also runs as a queued upload task
// (kind 3), which sends nothing.
package ads;

public class AdRequestCallback implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public Object result;
    public String error;

    public AdRequestCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void onResult(Object result, String error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
