// Stand-in for myTarget SDK: the mediation section of an ad response (networks and refresh time).
package ads;

import java.util.ArrayList;

public class MediationConfig {
    public ArrayList networks = new ArrayList();
    public int refreshTimeout;
}
