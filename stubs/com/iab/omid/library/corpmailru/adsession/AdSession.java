// Stand-in for IAB OMID (myTarget build): an Open Measurement session (measures nothing).
package com.iab.omid.library.corpmailru.adsession;

public class AdSession {
    public void finish() {
    }
}
