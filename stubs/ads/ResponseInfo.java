// Stand-in for Google Mobile Ads' ResponseInfo (the response that filled an ad).
package ads;

public final class ResponseInfo {
}
