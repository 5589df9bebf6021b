// Stand-in for Google Mobile Ads' ad request builder data (release package a8): the test device
// ids and the network extras of a request.
package a8;

import android.os.Bundle;

import java.util.HashSet;

public class RequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
}
