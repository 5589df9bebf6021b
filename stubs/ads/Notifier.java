// Stand-in for myTarget SDK: Notifier, members its callers use.
package ads;

public class Notifier {
    public Notifier(java.lang.String a0) { }
    public String message;
    public String configId;
    public String origin;
    public String adId;
    public void send(android.content.Context a0) { }
}
