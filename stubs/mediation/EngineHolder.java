// Stand-in for myTarget SDK: EngineHolder, members its callers use.
package mediation;

public class EngineHolder {
    public Object listener;
}
