// Stand-in for myTarget SDK: opens an ad's click uri (none arrives: no ad is ever shown).
package app.web;

import android.net.Uri;

public class UriHandler {
    public boolean busy;

    public void handle(Uri uri) {
    }
}
