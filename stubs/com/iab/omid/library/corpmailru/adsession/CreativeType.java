// Stand-in for IAB OMID (myTarget build): creative types of an ad session.
package com.iab.omid.library.corpmailru.adsession;

public enum CreativeType {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
