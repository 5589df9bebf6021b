// Stand-in for myTarget SDK: ClientConfig, members its callers use.
package ads;

public class ClientConfig {
    public String id;
}
