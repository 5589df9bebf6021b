// Stand-in for myTarget SDK: listener of an ad load result.
package ads;

public interface LoadResultListener {
}
