// Stand-in for myTarget SDK: NativeBanner, members its callers use.
package sdk;

public class NativeBanner extends Banner {
}
