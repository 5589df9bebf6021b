// Stand-in for myTarget SDK: whether a game-engine plugin hosts the SDK (none does in this app).
package ads;

public class EngineInfo {
    public static final boolean available = false;
}
