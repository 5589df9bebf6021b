// Stand-in for myTarget SDK: the banner shown by a native ad layout.
package ads;

public class AdBanner {
}
