// Stand-in for myTarget SDK: PromoAdContent, members its callers use.
package ads;

public class PromoAdContent extends AdContent {
}
