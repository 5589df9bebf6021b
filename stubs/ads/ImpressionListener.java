// Stand-in for myTarget SDK: listener of carousel card impressions.
package ads;

public interface ImpressionListener {
}
