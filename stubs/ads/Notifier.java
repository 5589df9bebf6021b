// Stand-in for myTarget SDK: reports an ad parsing error (sends nothing).
package ads;

import android.content.Context;

public class Notifier {
    public final String kind;
    public String message;
    public String configId;
    public String origin;
    public String adId;
    public int orientation;

    public Notifier(String kind) {
        this.kind = kind;
    }

    public void send(Context context) {
    }
}
