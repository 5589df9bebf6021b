// Stand-in for myTarget SDK: the configuration an ad is parsed with.
package ads;

public class ClientConfig {
    public String id;
}
