// Stand-in for myTarget SDK: the mediation networks an engine goes through.
package ads;

import java.util.ArrayList;

public class MediationSection {
    public final ArrayList networks = new ArrayList();
}
