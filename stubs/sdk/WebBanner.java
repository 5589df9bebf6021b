// Stand-in for myTarget SDK: WebBanner, members its callers use.
package sdk;

public class WebBanner extends Banner {
}
