// Stand-in for myTarget SDK: the holder of a mediation engine's listener.
package mediation;

public class EngineHolder {
    public Object listener;
}
