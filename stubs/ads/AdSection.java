// Stand-in for myTarget SDK: the section of an ad response an ad came from.
package ads;

public class AdSection extends MediationSection {
}
