// Stand-in for MyTracker recsys: an offer request that is never sent.
package com.my.tracker.recsys;

public class OfferRequest {
    public static void c(OfferRequest self) {
    }
}
