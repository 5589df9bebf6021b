// Stand-in for myTarget SDK: RequestParams, members its callers use.
package ads;

public class RequestParams {
}
