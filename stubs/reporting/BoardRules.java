// Stand-in for Google Mobile Ads' event logger (release name reporting.BoardRules). Nothing is reported.
package reporting;

import android.util.Pair;

public final class BoardRules {
    public static void logEvent(Object manager, Object requestInfo, String event, Pair... params) {
    }
}
