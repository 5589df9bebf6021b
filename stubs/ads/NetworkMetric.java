// Stand-in for myTarget SDK: NetworkMetric, members its callers use.
package ads;

public class NetworkMetric {
    public String metricKey;
    public long startTime;
    public void send(android.content.Context a0) { }
    public java.util.HashMap<String, String> params;
    public Object values;
    public NetworkMetric(int a0, int a1, java.lang.String a2) { }
    public void addMetric(java.lang.String a0, long a1) { }
}
