package ads;

import org.xmlpull.v1.XmlPullParser;

/**
 * The online session of one challenge: the room reference and the listeners attached to it. The
 * fields are set by the controller and by the room listeners, which cast them back.
 */
public final class SessionHolder {
    public static final Object LOCK = new Object();
    public Object reference;
    public Object sessionListener;
    public Object challenge;
    public Object pendingContext;
    public Object valueListener;
    public Object sessionId;
    public Object signInHandler;
    public Object dispatcher;
    public Object pendingChange;
    public Object deferredAction;
    public Object scheduler;

    // The VAST-parser role (AdResponseParser): the lists and the request one VAST document is read
    // into. No ad ever loads here, so the VAST elements are skipped and no ad is read.
    public Object extras;
    public Object floatKeyframes;
    public Object trackers;
    public Object creatives;
    public Object vastAds;
    public Object viewState;
    public Object request;
    public Object omData;
    public Object wrapperRequest;
    public String adSystem;
    public boolean isWrapper;

    public void parseImpressions(XmlPullParser parser) {
        skip(parser);
    }

    public void parseCreatives(XmlPullParser parser) {
        skip(parser);
    }

    public void parseExtensions(XmlPullParser parser) {
        skip(parser);
    }

    public void parseVerifications(XmlPullParser parser) {
        skip(parser);
    }

    // Nothing is tracked.
    public void applyTracker(String type, String value, VastAd ad) {
    }

    // The XML helpers return Integer.MIN_VALUE when the parser fails.
    public static int eventType(XmlPullParser parser) {
        try {
            return parser.getEventType();
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }

    public static int nextEvent(XmlPullParser parser) {
        try {
            return parser.next();
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }

    // Moves to the next start or end tag.
    public static int nextChild(XmlPullParser parser) {
        try {
            int event = parser.next();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG
                    && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            return event;
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }

    // The text of the current element; the parser is left on its end tag.
    public static String readText(XmlPullParser parser) {
        try {
            String text = "";
            if (parser.next() == XmlPullParser.TEXT) {
                text = parser.getText();
                parser.nextTag();
            }
            return text.trim();
        } catch (Exception e) {
            return null;
        }
    }

    // Skips the current element with all its children.
    public static void skip(XmlPullParser parser) {
        try {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                return;
            }
            int depth = 1;
            while (depth != 0) {
                int event = parser.next();
                if (event == XmlPullParser.END_TAG) {
                    depth--;
                } else if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }
}
