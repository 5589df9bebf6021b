// Stand-in for myTarget SDK: a banner's tracking stats by event type (none: no ad is ever loaded).
package sdk;

import java.util.ArrayList;

public class StatHolder {
    public ArrayList<Object> getStats(String type) {
        return new ArrayList<>();
    }
}
