// Stand-in for IAB OMID (myTarget build): AdSession, members its callers use.
package com.iab.omid.library.corpmailru.adsession;

public class AdSession {
    public void finish() { }
}
