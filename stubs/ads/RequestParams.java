// Stand-in for myTarget SDK: the parameters of an ad request.
package ads;

public class RequestParams {
}
