// Stand-in for myTarget SDK: MediationConfig, members its callers use.
package ads;

public class MediationConfig {
    public java.util.ArrayList networks;
    public int refreshTimeout;
}
