// Stand-in for myTarget SDK: PromoController, members its callers use.
package ads;

public class PromoController {
}
