// Stand-in for myTarget SDK: LoadResultListener, members its callers use.
package ads;

public interface LoadResultListener {
}
