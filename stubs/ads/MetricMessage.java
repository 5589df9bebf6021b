// Stand-in for myTarget SDK: MetricMessage, members its callers use.
package ads;

public class MetricMessage {
}
