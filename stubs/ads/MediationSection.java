// Stand-in for myTarget SDK: MediationSection, members its callers use.
package ads;

public class MediationSection {
    public java.util.ArrayList networks;
}
