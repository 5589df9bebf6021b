// Stand-in for myTarget SDK: ImpressionListener, members its callers use.
package ads;

public interface ImpressionListener {
}
